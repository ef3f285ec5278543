// Stand-in for Kotlin reflection's FlexibleType: lower (o) and upper (p) bounds; reads as its lower bound.
package xa;

import java.util.List;

public class r_2 extends m1_2 {
    public final e0_2 o;
    public final e0_2 p;

    public r_2(e0_2 o, e0_2 p) {
        this.o = o;
        this.p = p;
    }

    @Override
    public List I0() {
        return o.I0();
    }

    @Override
    public s0_2 J0() {
        return o.J0();
    }
}
