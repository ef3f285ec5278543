// Stand-in for Kotlin reflection's RuntimeSourceElement.
package n9;

import o9.u_2;

public final class g_2 {
    public g_2(u_2 javaElement) {
    }
}
