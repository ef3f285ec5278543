// Stand-in for Kotlin's array helpers (kotlin.collections.ArraysKt).
package j8;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    public static String K0(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // mask is ignored, so no argument takes its default.
        return ArraysKt.joinToString(array, separator, prefix, postfix, -1, "...", transform);
    }

    public static List O0(Object[] array) {
        return ArraysKt.toList(array);
    }
}
