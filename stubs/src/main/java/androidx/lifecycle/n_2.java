// Stand-in for AndroidX Lifecycle.State (shrunk name n_2); a = isAtLeast.
package androidx.lifecycle;

public enum n_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public boolean a(n_2 state) {
        return compareTo(state) >= 0;
    }
}
