// Stand-in for Guava's AbstractFuture.Waiter (SupportUtils' atomic helper takes it; no member called).
package j5;

public class j_2 {
}
