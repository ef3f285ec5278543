// Stand-in for Kotlin reflection's FilteredAnnotations (only its type is used).
package j9;

public abstract class l_2 implements h_2 {
}
