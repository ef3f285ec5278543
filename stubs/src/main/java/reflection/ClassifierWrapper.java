// Stand-in for Kotlin reflection's classifier wrapper.
package reflection;

public final class ClassifierWrapper {
    public ClassifierWrapper(ClassifierSource source) {
    }
}
