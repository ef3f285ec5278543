// Stand-in for Kotlin's List.lastIndex (kotlin.collections.CollectionsKt) under a shrunk name.
package l5;

import java.util.List;

public final class b_2 {
    public static int y(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
