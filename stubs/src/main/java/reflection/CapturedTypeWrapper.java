// Stand-in for Kotlin reflection's KTypeImpl: a Kotlin type.
package reflection;

import kotlin.jvm.functions.Function0;
import types.Type;

public final class CapturedTypeWrapper {
    public final Type type;

    public CapturedTypeWrapper(Type type, Function0 computeJavaType) {
        this.type = type;
    }
}
