// Stand-in for gRPC's MethodDescriptor: holds the real io.grpc.MethodDescriptor (every one is an x7.f1_2).
package rpc;

public abstract class MethodDescriptor {
    public final io.grpc.MethodDescriptor<Object, Object> descriptor;

    protected MethodDescriptor(io.grpc.MethodDescriptor<Object, Object> descriptor) {
        this.descriptor = descriptor;
    }

    public static MethodDescriptorBuilder newBuilder() {
        return new MethodDescriptorBuilder();
    }

    public static String generateFullMethodName(String service, String method) {
        return io.grpc.MethodDescriptor.generateFullMethodName(service, method);
    }
}
