// Stand-in for Kotlin reflection's FqName: a fully qualified name.
package names;

public final class FqName {
    public final String value;

    public FqName(String value) {
        this.value = value;
    }
}
