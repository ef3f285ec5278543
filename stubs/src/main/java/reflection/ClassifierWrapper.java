// Stand-in for Kotlin reflection's classifier wrapper: holds its source.
package reflection;

public final class ClassifierWrapper {
    public final ClassifierSource source;

    public ClassifierWrapper(ClassifierSource source) {
        this.source = source;
    }
}
