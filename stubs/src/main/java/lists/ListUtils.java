// Stand-in for Kotlin's listOf(element) under another name: hands on to kotlin.collections.CollectionsKt.
package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
