/*
 * Throws NullPointerException when the value is null and otherwise does nothing.
 */
package app.base;

public final class Guards {
    private Guards() {
    }

    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
