// Stand-in for gRPC's Channel under another name: hands every call on to a real io.grpc.Channel.
package rpc;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;

public final class RpcChannel extends x7.f_2 {
    private final Channel channel;

    public RpcChannel(Channel channel) {
        this.channel = channel;
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> newCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions) {
        return channel.newCall(method, callOptions);
    }

    @Override
    public String authority() {
        return channel.authority();
    }
}
