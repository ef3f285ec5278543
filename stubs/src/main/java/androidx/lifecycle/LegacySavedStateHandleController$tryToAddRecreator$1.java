// Stand-in for AndroidX LegacySavedStateHandleController's recreator observer: once the lifecycle starts,
// it asks the registry to run the recreator on the next recreation.
package androidx.lifecycle;

public class LegacySavedStateHandleController$tryToAddRecreator$1 implements LifecycleEventObserver {
    private final Lifecycle lifecycle;
    private final androidx.savedstate.SavedStateRegistry registry;

    public LegacySavedStateHandleController$tryToAddRecreator$1(Lifecycle lifecycle, androidx.savedstate.SavedStateRegistry registry) {
        this.lifecycle = lifecycle;
        this.registry = registry;
    }

    @Override
    public void onStateChanged(Lifecycle source, r0_2 event) {
        if (event == r0_2.ON_START) {
            lifecycle.c(this);
            registry.d();
        }
    }
}
