// Stand-in for Kotlin's string-template and cast helpers (kotlin.jvm.internal).
package a;

public final class a_2 {
    public static String j(String prefix, int value) {
        return prefix + value;
    }

    public static Object t(Object value) {
        return value;
    }
}
