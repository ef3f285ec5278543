// Stand-in for Kotlin's collectionSizeOrDefault under a third name (see collections.CollectionUtils).
package collections;

public final class CollectionSizes extends CollectionUtils {
}
