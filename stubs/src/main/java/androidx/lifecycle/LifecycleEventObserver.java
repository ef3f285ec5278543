// Stand-in for AndroidX LifecycleEventObserver: told of each event of a lifecycle it was added to.
package androidx.lifecycle;

public interface LifecycleEventObserver {
    void onStateChanged(o_2 lifecycle, r0_2 event);
}
