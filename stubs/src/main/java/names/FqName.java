// Stand-in for Kotlin reflection's FqName: a fully qualified name.
package names;

public final class FqName {
    public FqName(String value) {
    }
}
