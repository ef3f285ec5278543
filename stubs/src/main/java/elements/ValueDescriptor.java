// Stand-in for Kotlin reflection's ReflectJavaEnumValueAnnotationArgument: holds the enum entry.
package elements;

import descriptors.ClassDescriptor;

public final class ValueDescriptor implements ClassDescriptor {
    public final Enum value;

    public ValueDescriptor(Enum value) {
        this.value = value;
    }
}
