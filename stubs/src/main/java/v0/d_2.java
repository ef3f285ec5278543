// Stand-in for AndroidX SavedStateRegistry (shrunk name d_2): c = registerSavedStateProvider,
// d = runOnNextRecreation of the saved-state recreator.
package v0;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class d_2 {
    public final Map<String, Object> providers = new LinkedHashMap<>();
    public final Set<String> recreators = new LinkedHashSet<>();

    public void c(String key, Object provider) {
        if (providers.putIfAbsent(key, provider) != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }

    public void d() {
        recreators.add("androidx.lifecycle.LegacySavedStateHandleController$OnRecreation");
    }
}
