// Stand-in for Kotlin's collection builders (listOf, setOf, build of buildList) in kotlin.collections.
package helpers;

import java.util.List;
import java.util.Set;

public final class Utils {
    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static List build(List builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }
}
