// Stand-in for Kotlin reflection's LockBasedStorageManager: its package name.
package wa;

public final class p_2 {
    public static final String d = p_2.class.getPackage().getName();
}
