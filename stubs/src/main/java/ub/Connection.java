// Stand-in for OkHttp's Http2Connection (reached as ub.k_2.o): peer settings, streams, writer, listener queue.
package ub;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class Connection {
    public interface Listener {
        void onSettings(Connection connection, a0_2 settings);
    }

    public final String q; // connection name
    public final z7.d_2 L; // writer
    public final qb.d_2 x; // settings listener queue
    public final Listener listener;
    public final Map<Integer, v_2> p = new LinkedHashMap<>(); // open streams
    public a0_2 F = new a0_2(); // peer settings

    public Connection(String q, z7.d_2 L, qb.d_2 x, Listener listener) {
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
