// Stand-in for Kotlin's collection helpers (kotlin.collections.CollectionsKt) under a shrunk name.
package j8;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class o_2 {
    public static Set K0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Object z0(Iterable items) {
        return CollectionsKt.singleOrNull(items);
    }

    public static List G0(Object item) {
        return CollectionsKt.listOfNotNull(item);
    }
}
