// Stand-in for Kotlin's String.startsWith (kotlin.text.StringsKt).
package text;

public final class StringChecks {
    public static boolean startsWith(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }
}
