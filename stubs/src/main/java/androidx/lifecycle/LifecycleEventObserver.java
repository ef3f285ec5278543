// Stand-in for AndroidX LifecycleEventObserver: told of each event of a lifecycle it was added to.
package androidx.lifecycle;

public interface LifecycleEventObserver {
    void onStateChanged(Lifecycle lifecycle, r0_2 event);
}
