// Stand-in for Kotlin reflection's ReflectJavaArrayAnnotationArgument: holds and returns its elements.
package elements;

import java.util.List;

import descriptors.FunctionDescriptor;

public final class MemberList implements FunctionDescriptor {
    private final List elements;

    public MemberList(List elements) {
        this.elements = elements;
    }

    public List elements() {
        return elements;
    }
}
