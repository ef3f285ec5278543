// Stand-in for Kotlin reflection's Name: holds and returns its string.
package names;

public final class Name {
    private final String value;

    private Name(String value) {
        this.value = value;
    }

    public static Name identifier(String value) {
        return new Name(value);
    }

    public String asString() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
