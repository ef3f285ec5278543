// Stand-in for AndroidX SavedStateRegistry (shrunk name d_2): c = registerSavedStateProvider,
// d = runOnNextRecreation of the saved-state recreator.
package v0;

public class d_2 {
    public void c(String key, Object provider) {
        // This host keeps no saved state.
    }

    public void d() {
        // This host keeps no saved state.
    }
}
