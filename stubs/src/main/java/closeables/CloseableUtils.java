// Stand-in for Kotlin's Closeable.closeFinally under another name: hands on to kotlin.io.CloseableKt.
package closeables;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
