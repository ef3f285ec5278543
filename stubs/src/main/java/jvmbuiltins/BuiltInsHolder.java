// Stand-in for Kotlin reflection's JvmBuiltIns settings holder: the one-shot initialiser.
package jvmbuiltins;

import functions.Supplier;

public final class BuiltInsHolder {
    public Supplier initializer;

    public BuiltInsHolder(Supplier initializer) {
        this.initializer = initializer;
    }
}
