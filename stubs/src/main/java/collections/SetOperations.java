// Stand-in for Kotlin's Set.plus(Iterable) (kotlin.collections).
package collections;

import java.util.Set;

public final class SetOperations {
    public static Set plus(Set set, Iterable elements) {
        return kotlin.collections.SetsKt.plus(set, elements);
    }
}
