// Stand-in for gRPC OkHttp's FrameWriter: writes HTTP/2 frames.
package b8;

import java.io.Closeable;
import java.io.IOException;

public interface b_2 extends Closeable {
    void data(boolean outFinished, int streamId, bc.e_2 source, int byteCount) throws IOException;

    void flush() throws IOException;

    int maxDataLength();
}
