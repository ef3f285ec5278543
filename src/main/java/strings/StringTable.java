package strings;

/** The app's hidden strings. They are not decoded: a lookup gives its input back. */
public final class StringTable {
    public static String lookup(String hidden) {
        return hidden;
    }
}
