// Stand-in for an AndroidX unchecked wrapper exception (shrunk name q_2): carries the cause it was made with.
package androidx.fragment.app;

public class q_2 extends RuntimeException {
    public q_2(Throwable cause) {
        super(cause);
    }
}
