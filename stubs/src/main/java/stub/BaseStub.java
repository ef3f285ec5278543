// Stand-in for gRPC's AbstractStub under a third name (see d.g0_2).
package stub;

public abstract class BaseStub extends shared.BaseStub {
    protected BaseStub(x7.r0_2 channel, x7.d_2 callOptions) {
        super(channel, callOptions);
    }
}
