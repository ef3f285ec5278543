// Stand-in for Kotlin reflection's JavaAnnotationArgument.
package descriptors;

public interface Descriptor {
}
