/*
 * Minimal gRPC blocking stub over a channel and call options, with no RPC methods of its own.
 */
package iteration;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractBlockingStub;

/** Blocking stub made for an app.query.ClientHolder (DispatchLambda kind 3). */
public final class ClientStub extends AbstractBlockingStub<ClientStub> {
    public ClientStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    public ClientStub build(Channel channel, CallOptions callOptions) {
        return new ClientStub(channel, callOptions);
    }
}
