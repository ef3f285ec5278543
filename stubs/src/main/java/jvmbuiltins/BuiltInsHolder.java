// Stand-in for Kotlin reflection's JvmBuiltIns settings holder: the one-shot initialiser.
package jvmbuiltins;

import kotlin.jvm.functions.Function0;

public final class BuiltInsHolder {
    public Function0 initializer;

    public BuiltInsHolder(Function0 initializer) {
        this.initializer = initializer;
    }
}
