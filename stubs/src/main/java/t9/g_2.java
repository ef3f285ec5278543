// Stand-in for Kotlin reflection's TypeParameterResolver.
package t9;

public interface g_2 {
    i9.z0_2 c(o9.e0_2 javaTypeParameter);
}
