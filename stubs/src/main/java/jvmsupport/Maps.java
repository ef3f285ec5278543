// Stand-in for Kotlin's mapOf(Pair) (kotlin.collections.MapsKt).
package jvmsupport;

import java.util.Map;

public final class Maps {
    public static Map mapOf(kotlin.Pair pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }
}
