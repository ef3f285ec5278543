// Stand-in for Kotlin reflection's JavaEnumValueAnnotationArgument.
package descriptors;

public interface ClassDescriptor extends Descriptor {
}
