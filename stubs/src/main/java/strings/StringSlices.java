// Stand-in for Kotlin's String.drop/take under another name: hands on to kotlin.text.StringsKt.
package strings;

import kotlin.text.StringsKt;

public final class StringSlices {
    private StringSlices() {
    }

    public static String drop(String text, int count) {
        return StringsKt.drop(text, count);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }
}
