// Stand-in for gRPC OkHttp's frame writer (also OkHttp's Http2Writer): HTTP/2 frames into a buffered sink.
package z7;

import java.io.IOException;

public final class d_2 implements io.grpc.okhttp.internal.framed.FrameWriter {
    private static final int TYPE_DATA = 0;
    private static final int TYPE_SETTINGS = 4;
    private static final int FLAG_END_STREAM_OR_ACK = 1;
    private final okio.RealBufferedSink sink;
    private int maxFrameSize = 16384;

    public d_2(okio.Sink sink) {
        this.sink = new okio.RealBufferedSink(sink);
    }

    @Override
    public synchronized void data(boolean outFinished, int streamId, okio.Buffer source, int byteCount) throws IOException {
        header(streamId, byteCount, TYPE_DATA, outFinished ? FLAG_END_STREAM_OR_ACK : 0);
        if (byteCount > 0) {
            sink.k(source, byteCount);
        }
    }

    /** Applies the peer's settings and acknowledges them. */
    public synchronized void a(okhttp3.internal.http2.Settings peerSettings) throws IOException {
        maxFrameSize = peerSettings.maxFrameSize(maxFrameSize);
        header(0, 0, TYPE_SETTINGS, FLAG_END_STREAM_OR_ACK);
        sink.flush();
    }

    @Override
    public synchronized int maxDataLength() {
        return maxFrameSize;
    }

    @Override
    public synchronized void flush() throws IOException {
        sink.flush();
    }

    @Override
    public synchronized void close() throws IOException {
        sink.close();
    }

    /**
     * Length and stream id go unchecked, unlike OkHttp's Http2Writer, which throws when the length
     * is above the frame size or the reserved bit is set; here that bit is masked off instead.
     */
    private void header(int streamId, int length, int type, int flags) throws IOException {
        sink.write(new byte[] {(byte) (length >>> 16), (byte) (length >>> 8), (byte) length, (byte) type, (byte) flags,
            (byte) ((streamId >>> 24) & 0x7f), (byte) (streamId >>> 16), (byte) (streamId >>> 8), (byte) streamId});
    }
}
