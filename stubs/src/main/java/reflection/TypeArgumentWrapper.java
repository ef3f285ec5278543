// Stand-in for Kotlin reflection's type argument wrapper.
package reflection;

public final class TypeArgumentWrapper {
    public TypeArgumentWrapper(TypeArgumentSource source) {
    }
}
