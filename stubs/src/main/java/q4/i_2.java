// Stand-in for Kotlin reflection's Annotations companion: the empty annotations.
package q4;

import j9.h_2;

public final class i_2 {
    public static final h_2 y = () -> true;
}
