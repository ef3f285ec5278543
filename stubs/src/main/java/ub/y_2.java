// Stand-in for Kotlin reflection's KotlinTypeFactory (simple and flexible types).
package ub;

import java.util.List;

public final class y_2 {
    private y_2() {
    }

    public static xa.e0_2 t1(xa.s0_2 attributes, Object constructor, List arguments, boolean nullable) {
        return new xa.e0_2(attributes, constructor, arguments, nullable);
    }

    public static xa.m1_2 b1(xa.e0_2 lower, xa.e0_2 upper) {
        return lower == upper ? lower : new xa.r_2(lower, upper);
    }
}
