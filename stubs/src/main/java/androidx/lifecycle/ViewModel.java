// Stand-in for AndroidX ViewModel: a_3 = its tags (the saved-state controller is kept there).
package androidx.lifecycle;

import java.util.HashMap;

public class ViewModel {
    public final HashMap<String, Object> a_3 = new HashMap<>();
}
