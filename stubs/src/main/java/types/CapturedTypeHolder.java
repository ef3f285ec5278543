// Stand-in for Kotlin reflection's lazily typed holder: returns its type.
package types;

public final class CapturedTypeHolder {
    private final Type type;

    public CapturedTypeHolder(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
