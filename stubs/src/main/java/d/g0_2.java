// Stand-in for gRPC's AbstractStub under its shrunk name: a channel and call options; a() (build) makes copies.
package d;

import java.util.concurrent.TimeUnit;

import rpc.CallOptions;
import x7.d_2;
import x7.f_2;
import x7.r0_2;

public abstract class g0_2 {
    // How many units of time withDeadline gives a call.
    public static long deadline = 10;
    public final r0_2 channel;
    public final d_2 callOptions;

    protected g0_2(r0_2 channel, d_2 callOptions) {
        this.channel = channel;
        this.callOptions = callOptions;
    }

    public abstract g0_2 a(f_2 channel, d_2 callOptions);

    public final g0_2 withDeadline(TimeUnit unit) {
        return a((f_2) channel, new CallOptions(callOptions.options.withDeadlineAfter(deadline, unit)));
    }
}
