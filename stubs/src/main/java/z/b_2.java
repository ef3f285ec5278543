// Stand-in for AndroidX ObjectsCompat (shrunk name b_2): a = equals.
package z;

import java.util.Objects;

public final class b_2 {
    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
