package runtime;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractBlockingStub;

/** Blocking stub made straight on the app's channel (DispatchLambda kind 5). */
public final class ChannelStub extends AbstractBlockingStub<ChannelStub> {
    public ChannelStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    public ChannelStub build(Channel channel, CallOptions callOptions) {
        return new ChannelStub(channel, callOptions);
    }
}
