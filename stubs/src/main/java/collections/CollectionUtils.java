// Stand-in for Kotlin's collectionSizeOrDefault under another name.
package collections;

import kotlin.collections.CollectionsKt;

public class CollectionUtils {
    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
