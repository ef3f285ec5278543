// Stand-in for Kotlin's array iterator (kotlin.jvm.internal.ArrayIteratorKt).
package iteration;

import java.util.Iterator;

public final class ArrayIterators {
    public static Iterator iteratorOf(Object[] array) {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }
}
