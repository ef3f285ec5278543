package app.query;

import v2.ChannelFactory;

/** Holds the channel its ClientStub is made on (DispatchLambda kind 3). */
public final class ClientHolder {
    public final ChannelFactory channel;

    public ClientHolder(ChannelFactory channel) {
        this.channel = channel;
    }
}
