// Stand-in for gRPC OkHttp's OutboundFlowController.StreamState: a stream's window and its pending bytes.
package z7;

import ipc.MessengerIpcClient;
import java.io.IOException;

public final class u_2 {
    public final okio.Buffer a = new okio.Buffer(); // pending bytes
    public int c; // window
    public int d; // bytes allocated by the last distribution
    public boolean f; // the pending bytes end the stream
    private final MessengerIpcClient controller;
    private final int streamId;

    public u_2(MessengerIpcClient controller, int streamId, int window) {
        this.controller = controller;
        this.streamId = streamId;
        this.c = window;
    }

    public u_2(MessengerIpcClient controller, io.grpc.okhttp.OkHttpClientStream stream, int window) {
        this(controller, stream.id, window);
    }

    public boolean a() {
        return a.o > 0;
    }

    public int b(int delta) {
        if (delta > 0 && Integer.MAX_VALUE - delta < c) {
            throw new IllegalArgumentException("Window size overflow for stream: " + streamId);
        }
        c += delta;
        return c;
    }

    /** Bytes that may be written now: the smaller of this window and the connection's. */
    public int c() {
        return Math.min(c, ((u_2) controller.connectionWindow).c);
    }

    /** Writes bytes from source in frames of at most the writer's size, taking them from both windows. */
    public void d(int bytes, okio.Buffer source, boolean endOfStream) {
        io.grpc.okhttp.internal.framed.FrameWriter writer = (io.grpc.okhttp.internal.framed.FrameWriter) controller.sink;
        u_2 connection = (u_2) controller.connectionWindow;
        do {
            int frame = Math.min(bytes, writer.maxDataLength());
            connection.b(-frame);
            b(-frame);
            try {
                writer.data(source.o == frame && endOfStream, streamId, source, frame);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            bytes -= frame;
        } while (bytes > 0);
    }
}
