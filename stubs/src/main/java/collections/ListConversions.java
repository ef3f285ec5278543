// Stand-in for Kotlin's toMutableList under another name (a new ArrayList, as Kotlin's gives).
package collections;

import java.util.ArrayList;
import java.util.Collection;

public final class ListConversions {
    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }
}
