// Stand-in for Kotlin reflection's DescriptorVisibility (distinct instances in i9.r_2).
package i9;

public final class q_2 {
}
