// Stand-in for Kotlin's EmptySet singleton (kotlin.collections).
package collections;

import java.util.Collections;
import java.util.Set;

public final class EmptySet {
    public static final Set INSTANCE = Collections.emptySet();
}
