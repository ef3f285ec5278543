// Stand-in for Kotlin reflection's JavaArrayAnnotationArgument.
package descriptors;

public interface FunctionDescriptor extends Descriptor {
}
