// Stand-in for Kotlin reflection's module capability key of the member scope.
package builtins;

public final class Keys {
    public static final Object MEMBER_SCOPE = new Object();
}
