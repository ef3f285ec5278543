// Stand-in for Kotlin's Set.plus(element) (kotlin.collections.SetsKt).
package j8;

import java.util.Set;

public final class w_2 {
    public static Set D(Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }
}
