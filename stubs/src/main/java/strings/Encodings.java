// Stand-in for Kotlin's Charsets under another name: DEFAULT is kotlin.text.Charsets.UTF_8.
package strings;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class Encodings {
    public static final Charset DEFAULT = Charsets.UTF_8;

    private Encodings() {
    }
}
