// Stand-in for Okio's InputStreamSource (InputStream, timeout) and its timeout-guarded wrapper (timeout, source).
package bc;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.SocketAsyncTimeout;

public final class c_2 implements Closeable {
    private final InputStream in;
    private final c_2 delegate;
    private final SocketAsyncTimeout timeout;

    public c_2(InputStream in, SocketAsyncTimeout timeout) {
        this.in = in;
        this.delegate = null;
        this.timeout = timeout;
    }

    public c_2(SocketAsyncTimeout timeout, c_2 delegate) {
        this.in = null;
        this.delegate = delegate;
        this.timeout = timeout;
    }

    /** Reads up to byteCount bytes into sink; -1 at the end of the stream. */
    public long read(Buffer sink, long byteCount) throws IOException {
        if (delegate != null) {
            timeout.enter();
            try {
                return delegate.read(sink, byteCount);
            } finally {
                timeout.exit();
            }
        }
        // A negative byteCount fails with NegativeArraySizeException here, where Okio throws
        // IllegalArgumentException, and this path never checks the timeout.
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192)];
        int read = in.read(bytes);
        if (read > 0) {
            sink.write(bytes, 0, read);
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        if (delegate != null) {
            delegate.close();
        } else {
            in.close();
        }
    }
}
