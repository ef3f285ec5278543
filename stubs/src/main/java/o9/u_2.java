// Stand-in for Kotlin reflection's ReflectJavaElement.
package o9;

public interface u_2 extends x9.j_2 {
}
