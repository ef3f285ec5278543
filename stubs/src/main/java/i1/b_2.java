// Stand-in for Kotlin's null-check intrinsics (kotlin.jvm.internal.Intrinsics).
package i1;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    public static void o(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void n(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void l(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static String Q(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }
}
