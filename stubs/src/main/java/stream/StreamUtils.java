// Stand-in for gRPC's GrpcUtil.closeQuietly under another name.
package stream;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static void closeQuietly(InputStream message) {
        if (message == null) {
            return;
        }
        try {
            message.close();
        } catch (IOException ignored) {
            // closed quietly
        }
    }
}
