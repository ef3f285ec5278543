// Stand-in for Kotlin's lazy under a second name (see basics.LazyValue).
package lang;

import functions.Supplier;

public final class LazyValue extends basics.LazyValue {
    public LazyValue(Supplier initializer) {
        super(initializer);
    }
}
