// Stand-in for AndroidX LegacySavedStateHandleController's recreator observer: once the lifecycle starts,
// it asks the registry to run the recreator on the next recreation.
package androidx.lifecycle;

public class LegacySavedStateHandleController$tryToAddRecreator$1 implements LifecycleEventObserver {
    private final o_2 lifecycle;
    private final v0.d_2 registry;

    public LegacySavedStateHandleController$tryToAddRecreator$1(o_2 lifecycle, v0.d_2 registry) {
        this.lifecycle = lifecycle;
        this.registry = registry;
    }

    @Override
    public void onStateChanged(o_2 source, r0_2 event) {
        if (event == r0_2.ON_START) {
            lifecycle.c(this);
            registry.d();
        }
    }
}
