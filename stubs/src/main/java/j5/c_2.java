// Stand-in for Guava's AbstractFuture.Listener (SupportUtils' atomic helper takes it; no member called).
package j5;

public class c_2 {
}
