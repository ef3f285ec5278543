// Stand-in for AndroidX Lifecycle (shrunk name o_2): a = addObserver, c = removeObserver.
package androidx.lifecycle;

public abstract class o_2 {
    public abstract void a(LifecycleEventObserver observer);

    public abstract void c(LifecycleEventObserver observer);
}
