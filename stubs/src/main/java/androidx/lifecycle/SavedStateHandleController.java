// Stand-in for AndroidX SavedStateHandleController: p = attached; b = attach to a lifecycle and a registry.
package androidx.lifecycle;

public class SavedStateHandleController implements LifecycleEventObserver {
    private final String key;
    private final Object handle;
    public boolean p;

    public SavedStateHandleController(String key, Object handle) {
        this.key = key;
        this.handle = handle;
    }

    public void b(Lifecycle lifecycle, androidx.savedstate.SavedStateRegistry registry) {
        if (p) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        p = true;
        lifecycle.a(this);
        // The handle itself is passed, while AndroidX registers the handle's saved-state provider.
        registry.c(key, handle);
    }

    @Override
    public void onStateChanged(Lifecycle lifecycle, r0_2 event) {
        if (event == r0_2.ON_DESTROY) {
            p = false;
            lifecycle.c(this);
        }
    }
}
