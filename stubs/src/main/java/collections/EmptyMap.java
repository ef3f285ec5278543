// Stand-in for Kotlin's EmptyMap singleton (not public in kotlin.collections): the one MapsKt.emptyMap() gives.
package collections;

import java.util.Map;

public final class EmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
