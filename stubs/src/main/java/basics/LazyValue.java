// Stand-in for Kotlin's lazy under another name: hands on to kotlin.LazyKt.lazy (synchronized, computed once).
package basics;

import functions.Supplier;
import kotlin.Lazy;
import kotlin.LazyKt;

public class LazyValue {
    private final Lazy<Object> lazy;

    public LazyValue(Supplier initializer) {
        lazy = LazyKt.lazy(initializer::compute);
    }

    public final Object getValue() {
        return lazy.getValue();
    }
}
