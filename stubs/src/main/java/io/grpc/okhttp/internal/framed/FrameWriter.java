// Stand-in for gRPC OkHttp's FrameWriter: writes HTTP/2 frames.
package io.grpc.okhttp.internal.framed;

import java.io.Closeable;
import java.io.IOException;

public interface FrameWriter extends Closeable {
    void data(boolean outFinished, int streamId, okio.Buffer source, int byteCount) throws IOException;

    void flush() throws IOException;

    int maxDataLength();
}
