// Stand-in for Kotlin reflection's type argument wrapper: holds its source.
package reflection;

public final class TypeArgumentWrapper {
    public final TypeArgumentSource source;

    public TypeArgumentWrapper(TypeArgumentSource source) {
        this.source = source;
    }
}
