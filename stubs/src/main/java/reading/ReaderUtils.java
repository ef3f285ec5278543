// Stand-in for Kotlin's Reader.readText under another name: hands on to kotlin.io.TextStreamsKt.
package reading;

import java.io.IOException;
import java.io.Reader;
import kotlin.io.TextStreamsKt;

public final class ReaderUtils {
    private ReaderUtils() {
    }

    public static String readText(Reader reader) throws IOException {
        return TextStreamsKt.readText(reader);
    }
}
