// Stand-in for gRPC's CallOptions under its shrunk name: holds the real io.grpc.CallOptions (made as rpc.CallOptions).
package x7;

public abstract class d_2 {
    public final io.grpc.CallOptions options;

    protected d_2(io.grpc.CallOptions options) {
        this.options = options;
    }
}
