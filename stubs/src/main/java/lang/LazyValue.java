// Stand-in for Kotlin's lazy under a second name (see basics.LazyValue).
package lang;

import kotlin.jvm.functions.Function0;

public final class LazyValue extends basics.LazyValue {
    public LazyValue(Function0 initializer) {
        super(initializer);
    }
}
