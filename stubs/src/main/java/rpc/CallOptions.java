// Stand-in for gRPC's CallOptions: hands each option on to the real io.grpc.CallOptions.
package rpc;

public final class CallOptions extends RpcCallOptions {
    public static final CallOptions DEFAULT = new CallOptions(io.grpc.CallOptions.DEFAULT);

    public CallOptions(io.grpc.CallOptions options) {
        super(options);
    }

    public <T> CallOptions withOption(io.grpc.CallOptions.Key<T> key, T value) {
        return new CallOptions(options.withOption(key, value));
    }
}
