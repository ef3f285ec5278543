// Stand-in for gRPC's ClientCalls: hands the blocking unary call on to io.grpc.stub.ClientCalls.
package calls;

import io.grpc.Channel;

import rpc.MethodDescriptor;
import x7.d_2;

public final class ClientCalls {
    public static Object blockingUnaryCall(Channel channel, MethodDescriptor method, d_2 callOptions, Object request) {
        return io.grpc.stub.ClientCalls.blockingUnaryCall(channel, method.descriptor, callOptions.options, request);
    }
}
