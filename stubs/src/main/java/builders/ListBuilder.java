// Stand-in for Kotlin's buildList builder (kotlin.collections.builders.ListBuilder).
package builders;

import java.util.ArrayList;

public final class ListBuilder extends ArrayList {
}
