// Stand-in for gRPC's AbstractBlockingStub under its shrunk name.
package e8;

public abstract class a_2 extends stub.BaseStub {
    protected a_2(x7.r0_2 channel, x7.d_2 callOptions) {
        super(channel, callOptions);
    }
}
