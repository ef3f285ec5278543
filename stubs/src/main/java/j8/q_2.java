// Stand-in for Kotlin's EmptyList singleton (kotlin.collections) under a shrunk name: the one emptyList() gives.
package j8;

import java.util.List;

public final class q_2 {
    public static final List n = kotlin.collections.CollectionsKt.emptyList();
}
