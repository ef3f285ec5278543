// Stand-in for Kotlin reflection's classifier descriptor (wrapped by ClassifierWrapper).
package reflection;

public interface ClassifierSource {
}
