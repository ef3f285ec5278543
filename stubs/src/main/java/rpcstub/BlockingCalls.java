// Stand-in for gRPC's ClientCalls under another name (see calls.ClientCalls).
package rpcstub;

import calls.ClientCalls;
import io.grpc.Channel;
import rpc.MethodDescriptor;
import x7.d_2;

public final class BlockingCalls {
    public static Object unaryCall(Channel channel, MethodDescriptor method, d_2 callOptions, Object request) {
        return ClientCalls.blockingUnaryCall(channel, method, callOptions, request);
    }
}
