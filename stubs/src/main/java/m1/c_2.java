// Stand-in for Kotlin's string-template concatenation (kotlin.jvm.internal).
package m1;

public final class c_2 {
    public static String k(String first, String second, String third) {
        return first + second + third;
    }
}
