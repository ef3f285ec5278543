// Stand-in for Kotlin reflection's SimpleType: attributes, constructor, arguments, nullability.
package xa;

import java.util.List;

/**
 * Concrete here, unlike Kotlin reflection's abstract SimpleType; the getters return the fields as
 * they were passed in.
 */
public class e0_2 extends m1_2 {
    public final s0_2 attributes;
    public final Object o; // type constructor
    public final List arguments;
    public final boolean s; // marked nullable

    public e0_2(s0_2 attributes, Object o, List arguments, boolean s) {
        this.attributes = attributes;
        this.o = o;
        this.arguments = arguments;
        this.s = s;
    }

    @Override
    public List I0() {
        return arguments;
    }

    @Override
    public s0_2 J0() {
        return attributes;
    }

    public Object K0() {
        return o;
    }

    public boolean L0() {
        return s;
    }

    public e0_2 S0_2(s0_2 newAttributes) { // replaceAttributes
        return new e0_2(newAttributes, o, arguments, s);
    }
}
