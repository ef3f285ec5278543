// Stand-in for gRPC OkHttp's OkHttpClientTransport: the connection's streams by id.
package io.grpc.okhttp;

import java.util.Map;
import java.util.TreeMap;

public class OkHttpClientTransport {
    private final Map<Integer, OkHttpClientStream> streams = new TreeMap<>();

    public synchronized void add(OkHttpClientStream stream) {
        streams.put(stream.id, stream);
    }

    /** The stream with this id, or null. */
    public synchronized OkHttpClientStream n(int streamId) {
        return streams.get(streamId);
    }

    /** The active streams. */
    public synchronized OkHttpClientStream[] k() {
        return streams.values().toArray(new OkHttpClientStream[0]);
    }
}
