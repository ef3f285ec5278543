// Stand-in for Kotlin's collectionSizeOrDefault under a second name (see collections.CollectionUtils).
package collections;

public final class IterableSizes extends CollectionUtils {
}
