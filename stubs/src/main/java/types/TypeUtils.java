// Stand-in for Kotlin reflection's collection compact(): empty or single lists shrink, others are trimmed.
package types;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TypeUtils {
    public static List toCompactList(ArrayList list) {
        if (list.isEmpty()) {
            return Collections.emptyList();
        }
        if (list.size() == 1) {
            return Collections.singletonList(list.get(0));
        }
        list.trimToSize();
        return list;
    }
}
