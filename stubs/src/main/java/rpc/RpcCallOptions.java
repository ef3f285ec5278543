// Stand-in for gRPC's CallOptions under a second name (see rpc.CallOptions).
package rpc;

public abstract class RpcCallOptions extends x7.d_2 {
    protected RpcCallOptions(io.grpc.CallOptions options) {
        super(options);
    }
}
