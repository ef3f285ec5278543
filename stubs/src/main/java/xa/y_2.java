// Stand-in for Kotlin reflection's KotlinType (also serves as types.Type).
package xa;

import java.util.List;

public abstract class y_2 implements types.Type {
    public abstract List I0(); // arguments

    public abstract s0_2 J0(); // attributes

    public abstract m1_2 N0(); // unwrapped type

    public j9.h_2 r() { // annotations
        return J0().annotations;
    }
}
