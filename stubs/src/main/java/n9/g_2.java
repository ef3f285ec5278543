// Stand-in for Kotlin reflection's RuntimeSourceElement: holds its Java element.
package n9;

import o9.u_2;

public final class g_2 {
    public final u_2 javaElement;

    public g_2(u_2 javaElement) {
        this.javaElement = javaElement;
    }
}
