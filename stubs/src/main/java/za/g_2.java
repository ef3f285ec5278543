// Stand-in for Kotlin reflection's ErrorType: keeps its attributes when asked to replace them.
package za;

import java.util.List;

import scopes.MemberScope;
import xa.e0_2;
import xa.s0_2;

public class g_2 extends e0_2 {
    public final MemberScope p;
    public final Object q; // error kind
    public final String[] t; // format parameters

    public g_2(Object o, MemberScope p, Object q, List arguments, boolean s, String[] t) {
        super(new s0_2(q4.i_2.y), o, arguments, s);
        this.p = p;
        this.q = q;
        this.t = t;
    }

    @Override
    public e0_2 S0_2(s0_2 newAttributes) {
        return this;
    }
}
