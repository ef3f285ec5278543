// Stand-in for AndroidX Lifecycle: a = addObserver, c = removeObserver.
package androidx.lifecycle;

public abstract class Lifecycle {
    public abstract void a(LifecycleEventObserver observer);

    public abstract void c(LifecycleEventObserver observer);
}
