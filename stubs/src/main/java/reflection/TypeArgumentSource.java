// Stand-in for Kotlin reflection's type argument source (wrapped by TypeArgumentWrapper).
package reflection;

public interface TypeArgumentSource {
}
