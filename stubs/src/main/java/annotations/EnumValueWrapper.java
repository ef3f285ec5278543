// Stand-in for Kotlin reflection's @Retention argument holder: the Java annotation argument.
package annotations;

import descriptors.Descriptor;

public final class EnumValueWrapper {
    public final Descriptor argument;

    public EnumValueWrapper(Descriptor argument) {
        this.argument = argument;
    }
}
