// Stand-in for Kotlin reflection's ClassId: a top-level class id.
package names;

public final class ClassIds {
    private ClassIds(FqName fqName) {
    }

    public static ClassIds topLevel(FqName fqName) {
        return new ClassIds(fqName);
    }
}
