// Stand-in for Kotlin reflection's ErrorReporter.
package ta;

import java.util.ArrayList;

public interface s_2 {
    void g(i9.d_2 descriptor);

    void h(l9.b_2 classDescriptor, ArrayList unresolved);
}
