// Stand-in for AndroidX Trace: isEnabled over android.os.Trace.
package androidx.tracing;

public final class Trace {
    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }
}
