// Stand-in for Kotlin's EmptyList singleton (kotlin.collections).
package j8;

import java.util.Collections;
import java.util.List;

public final class q_2 {
    public static final List n = Collections.emptyList();
}
