// Stand-in for gRPC's AbstractStub under another name (see d.g0_2).
package shared;

public abstract class BaseStub extends d.g0_2 {
    protected BaseStub(x7.r0_2 channel, x7.d_2 callOptions) {
        super(channel, callOptions);
    }
}
