// Stand-in for Kotlin reflection's type parameter wrapper.
package reflection;

public final class TypeParameterWrapper {
    public TypeParameterWrapper(TypeParameterSource source) {
    }
}
