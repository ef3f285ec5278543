package iteration;

import x7.d_2;
import x7.f_2;
import x7.r0_2;

/** Blocking stub made for an app.query.ClientHolder (DispatchLambda kind 3). */
public final class ClientStub extends e8.a_2 {
    public ClientStub(r0_2 channel, d_2 callOptions) {
        super(channel, callOptions);
    }

    @Override
    public ClientStub a(f_2 channel, d_2 callOptions) {
        return new ClientStub(channel, callOptions);
    }
}
