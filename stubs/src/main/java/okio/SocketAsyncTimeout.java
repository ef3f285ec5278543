// Stand-in for Okio's SocketAsyncTimeout: closes the socket when an operation outlasts timeoutMillis (0: none).
package okio;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public final class SocketAsyncTimeout {
    private static final ScheduledExecutorService WATCHDOG = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "Okio Watchdog");
        thread.setDaemon(true);
        return thread;
    });
    private final Socket socket;
    public volatile long timeoutMillis;
    private ScheduledFuture<?> pending;
    private volatile boolean timedOut;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    /**
     * Unlike Okio, a second enter before exit is not refused, and no deadline is considered: only
     * a positive timeoutMillis schedules the watchdog.
     */
    public synchronized void enter() {
        timedOut = false;
        if (timeoutMillis > 0) {
            pending = WATCHDOG.schedule(this::timedOut, timeoutMillis, TimeUnit.MILLISECONDS);
        }
    }

    public synchronized void exit() throws IOException {
        if (pending != null) {
            pending.cancel(false);
            pending = null;
        }
        if (timedOut) {
            throw new SocketTimeoutException("timeout");
        }
    }

    private void timedOut() {
        timedOut = true;
        try {
            socket.close();
        } catch (IOException e) {
            bc.l_2.a.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }
}
