// Stand-in for Kotlin reflection's JavaElement.
package x9;

public interface j_2 {
}
