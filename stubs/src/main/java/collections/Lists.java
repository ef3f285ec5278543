// Stand-in for Kotlin's MutableCollection.addAll(Iterable) (kotlin.collections).
package collections;

import java.util.Collection;

public final class Lists {
    public static boolean addAllTo(Iterable elements, Collection destination) {
        return kotlin.collections.CollectionsKt.addAll(destination, elements);
    }
}
