// Stand-in for gRPC's MethodDescriptor under a second name (see rpc.MethodDescriptor).
package rpc;

public abstract class RpcMethod extends MethodDescriptor {
    protected RpcMethod(io.grpc.MethodDescriptor<Object, Object> descriptor) {
        super(descriptor);
    }

    public static RpcMethodBuilder newBuilder() {
        return new RpcMethodBuilder();
    }
}
