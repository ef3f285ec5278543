package runtime;

import x7.d_2;
import x7.f_2;
import x7.r0_2;

/** Blocking stub made straight on the app's channel (DispatchLambda kind 5). */
public final class ChannelStub extends e8.a_2 {
    public ChannelStub(r0_2 channel, d_2 callOptions) {
        super(channel, callOptions);
    }

    @Override
    public ChannelStub a(f_2 channel, d_2 callOptions) {
        return new ChannelStub(channel, callOptions);
    }
}
