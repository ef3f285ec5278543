// Stand-in for gRPC's MethodDescriptor under its shrunk name: the one concrete kind rpc.MethodDescriptorBuilder builds.
package x7;

public final class f1_2 extends rpc.RpcMethod {
    public f1_2(io.grpc.MethodDescriptor<Object, Object> descriptor) {
        super(descriptor);
    }
}
