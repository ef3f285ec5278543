// Stand-in for Kotlin reflection's ReflectJavaTypeParameter.
package o9;

public interface e0_2 extends u_2 {
}
