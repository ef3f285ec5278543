// Stand-in for Kotlin's List.lastIndex (kotlin.collections.CollectionsKt).
package l5;

import java.util.List;

public final class b_2 {
    public static int y(List list) {
        return list.size() - 1;
    }
}
