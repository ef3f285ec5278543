// Stand-in for Kotlin reflection's type parameter wrapper: holds its source.
package reflection;

public final class TypeParameterWrapper {
    public final TypeParameterSource source;

    public TypeParameterWrapper(TypeParameterSource source) {
        this.source = source;
    }
}
