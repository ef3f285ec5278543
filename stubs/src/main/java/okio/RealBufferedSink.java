// Stand-in for Okio's RealBufferedSink: collects writes in a Buffer and hands them to the sink.
package okio;

import java.io.IOException;

public final class RealBufferedSink implements Sink {
    private static final int SEGMENT = 8192;
    public final Buffer buffer = new Buffer();
    private final Sink sink;

    public RealBufferedSink(Sink sink) {
        this.sink = sink;
    }

    public void write(byte[] bytes) throws IOException {
        buffer.write(bytes, 0, bytes.length);
        emitFull();
    }

    @Override
    public void k(Buffer source, long byteCount) throws IOException {
        buffer.k(source, byteCount);
        emitFull();
    }

    private void emitFull() throws IOException {
        // Sends the whole buffer at 8192 bytes; Okio sends only complete segments, keeping the
        // rest.
        if (buffer.o >= SEGMENT) {
            sink.k(buffer, buffer.o);
        }
    }

    @Override
    public void flush() throws IOException {
        if (buffer.o > 0) {
            sink.k(buffer, buffer.o);
        }
        sink.flush();
    }

    @Override
    public void close() throws IOException {
        try {
            if (buffer.o > 0) {
                sink.k(buffer, buffer.o);
            }
        } finally {
            sink.close();
        }
    }
}
