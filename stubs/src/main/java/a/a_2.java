// Stand-in for Kotlin's string-template and null-check helpers (kotlin.jvm.internal) under a shrunk name.
package a;

public final class a_2 {
    public static String j(String prefix, int value) {
        return prefix + value;
    }

    public static void t(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
