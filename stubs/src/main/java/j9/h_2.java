// Stand-in for Kotlin reflection's Annotations.
package j9;

public interface h_2 {
    boolean isEmpty();
}
