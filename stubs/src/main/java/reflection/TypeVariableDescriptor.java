// Stand-in for Kotlin reflection's KTypeParameterImpl: holds its type parameter descriptor.
package reflection;

import i9.z0_2;

public final class TypeVariableDescriptor {
    public final z0_2 descriptor;

    public TypeVariableDescriptor(z0_2 descriptor) {
        this.descriptor = descriptor;
    }
}
