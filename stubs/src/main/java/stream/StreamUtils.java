// Stand-in for gRPC's GrpcUtil.closeQuietly under another name: hands on to the real one.
package stream;

import io.grpc.internal.GrpcUtil;
import java.io.InputStream;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static void closeQuietly(InputStream message) {
        GrpcUtil.closeQuietly(message);
    }
}
