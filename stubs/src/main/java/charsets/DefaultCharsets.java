// Stand-in for Kotlin's Charsets.UTF_8 (kotlin.text.Charsets).
package charsets;

import java.nio.charset.Charset;

public final class DefaultCharsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
