// Stand-in for Kotlin reflection's ClassId: a top-level class id holds its FqName.
package names;

public final class ClassIds {
    public final FqName fqName;

    private ClassIds(FqName fqName) {
        this.fqName = fqName;
    }

    public static ClassIds topLevel(FqName fqName) {
        return new ClassIds(fqName);
    }
}
