// Stand-in for AndroidX ViewModel (shrunk name v0_2): a_3 = its tags (the saved-state controller is kept there).
package androidx.lifecycle;

import java.util.HashMap;

public class v0_2 {
    public final HashMap<String, Object> a_3 = new HashMap<>();
}
