/*
 * A gRPC blocking stub whose build method creates a new ContextFactory from a channel and call
 * options. AbstractBlockingStub calls build whenever it derives a stub with changed call options.
 */
package app.support;

import io.grpc.CallOptions;

import io.grpc.Channel;
import io.grpc.stub.AbstractBlockingStub;

public final class ContextFactory extends AbstractBlockingStub<ContextFactory> {
    public ContextFactory(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final ContextFactory build(Channel channel, CallOptions callOptions) {
        return new ContextFactory(channel, callOptions);
    }
}
