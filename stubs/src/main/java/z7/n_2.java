// Stand-in for gRPC OkHttp's client transport: the connection's streams by id.
package z7;

import java.util.Map;
import java.util.TreeMap;

public class n_2 {
    private final Map<Integer, k_2> streams = new TreeMap<>();

    public synchronized void add(k_2 stream) {
        streams.put(stream.id, stream);
    }

    /** The stream with this id, or null. */
    public synchronized k_2 n(int streamId) {
        return streams.get(streamId);
    }

    /** The active streams. */
    public synchronized k_2[] k() {
        return streams.values().toArray(new k_2[0]);
    }
}
