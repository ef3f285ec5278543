// Stand-in for OkHttp's Http2Connection: peer settings, streams, writer, listener queue; its ReaderRunnable's o is the connection.
package okhttp3.internal.http2;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.internal.concurrent.TaskQueue;

public class Http2Connection {
    public interface Listener {
        void onSettings(Http2Connection connection, Settings settings);
    }

    // OkHttp's Http2Connection.ReaderRunnable: o is its connection.
    public static final class ReaderRunnable {
        public final Http2Connection o;

        public ReaderRunnable(Http2Connection o) {
            this.o = o;
        }
    }

    public final String q; // connection name
    public final z7.d_2 L; // writer
    public final TaskQueue x; // settings listener queue
    public final Listener listener;
    public final Map<Integer, Http2Stream> p = new LinkedHashMap<>(); // open streams
    public Settings F = new Settings(); // peer settings

    public Http2Connection(String q, z7.d_2 L, TaskQueue x, Listener listener) {
        this.q = q;
        this.L = L;
        this.x = x;
        this.listener = listener;
    }

    /** Fails the connection: closes the writer. */
    public void d(IOException e) {
        try {
            L.close();
        } catch (IOException ignored) {
            // already failing
        }
    }
}
