// Stand-in for gRPC OkHttp's OkHttpClientStream: its id and its outbound flow state B.
package io.grpc.okhttp;

public class OkHttpClientStream {
    public final int id;
    public Object B;

    public OkHttpClientStream(int id) {
        this.id = id;
    }
}
