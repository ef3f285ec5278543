// Stand-in for AndroidX SavedStateRegistry: c = registerSavedStateProvider,
// d = runOnNextRecreation of the saved-state recreator.
package androidx.savedstate;

public class SavedStateRegistry {
    public void c(String key, Object provider) {
        // This host keeps no saved state.
    }

    public void d() {
        // This host keeps no saved state.
    }
}
