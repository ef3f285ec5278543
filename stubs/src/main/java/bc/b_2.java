// Stand-in for Okio's OutputStreamSink (OutputStream, timeout) and its timeout-guarded wrapper (timeout, sink).
package bc;

import java.io.IOException;
import java.io.OutputStream;

import okio.Buffer;
import okio.Sink;
import okio.SocketAsyncTimeout;

public final class b_2 implements Sink {
    private final OutputStream out;
    private final Sink delegate;
    private final SocketAsyncTimeout timeout;

    public b_2(OutputStream out, SocketAsyncTimeout timeout) {
        this.out = out;
        this.delegate = null;
        this.timeout = timeout;
    }

    public b_2(SocketAsyncTimeout timeout, Sink delegate) {
        this.out = null;
        this.delegate = delegate;
        this.timeout = timeout;
    }

    @Override
    public void k(Buffer source, long byteCount) throws IOException {
        // This stream path never checks the timeout, unlike Okio's OutputStreamSink, which calls
        // throwIfReached before each segment it writes.
        if (delegate == null) {
            out.write(source.readBytes(byteCount));
            return;
        }
        timeout.enter();
        try {
            delegate.k(source, byteCount);
        } finally {
            timeout.exit();
        }
    }

    @Override
    public void flush() throws IOException {
        if (delegate == null) {
            out.flush();
            return;
        }
        timeout.enter();
        try {
            delegate.flush();
        } finally {
            timeout.exit();
        }
    }

    @Override
    public void close() throws IOException {
        if (delegate == null) {
            out.close();
            return;
        }
        timeout.enter();
        try {
            delegate.close();
        } finally {
            timeout.exit();
        }
    }
}
