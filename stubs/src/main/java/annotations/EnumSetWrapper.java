// Stand-in for Kotlin reflection's @Target argument holder: the Java annotation argument.
package annotations;

import descriptors.Descriptor;

public final class EnumSetWrapper {
    public final Descriptor argument;

    public EnumSetWrapper(Descriptor argument) {
        this.argument = argument;
    }
}
