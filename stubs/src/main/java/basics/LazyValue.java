// Stand-in for Kotlin's lazy under another name: hands on to kotlin.LazyKt.lazy (synchronized, computed once).
package basics;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

public class LazyValue {
    private final Lazy<Object> lazy;

    public LazyValue(Function0 initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    public final Object getValue() {
        return lazy.getValue();
    }
}
