// Stand-in for Okio's RealBufferedSink: collects writes in a Buffer and hands them to the sink.
package bc;

import java.io.IOException;

public final class n_2 implements s_2 {
    private static final int SEGMENT = 8192;
    public final e_2 buffer = new e_2();
    private final s_2 sink;

    public n_2(s_2 sink) {
        this.sink = sink;
    }

    public void write(byte[] bytes) throws IOException {
        buffer.write(bytes, 0, bytes.length);
        emitFull();
    }

    @Override
    public void k(e_2 source, long byteCount) throws IOException {
        buffer.k(source, byteCount);
        emitFull();
    }

    private void emitFull() throws IOException {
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
