// Stand-in for Kotlin's CharSequence.contains (kotlin.text.StringsKt).
package hb;

public final class n_2 {
    public static boolean J(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }
}
