// Stand-in for kotlin.Unit under another name: the same object.
package lang;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
