// Stand-in for Guava's AbstractFuture (SupportUtils' atomic helper takes it; no member called).
package j5;

public class k_2 {
}
