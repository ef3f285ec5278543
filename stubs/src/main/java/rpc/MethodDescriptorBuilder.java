// Stand-in for gRPC's MethodDescriptor.Builder: the fields set by the caller, built by the real builder.
package rpc;

import io.grpc.MethodDescriptor.Marshaller;
import io.grpc.MethodDescriptor.MethodType;

import x7.f1_2;

public class MethodDescriptorBuilder {
    public MethodType type;
    public String fullMethodName;
    public boolean sampledToLocalTracing;
    public Marshaller<Object> requestMarshaller;
    public Marshaller<Object> responseMarshaller;

    public final f1_2 build() {
        return new f1_2(io.grpc.MethodDescriptor.newBuilder(requestMarshaller, responseMarshaller).setType(type)
                .setFullMethodName(fullMethodName).setSampledToLocalTracing(sampledToLocalTracing).build());
    }
}
