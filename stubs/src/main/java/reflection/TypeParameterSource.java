// Stand-in for Kotlin reflection's type parameter source (wrapped by TypeParameterWrapper).
package reflection;

public interface TypeParameterSource {
}
