// Stand-in for Kotlin's string template builder under another name: appends each part to a StringBuilder.
package text;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static StringBuilder join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
