// Stand-in for gRPC's PerfMark tasks over android.os.Trace: begin/end open and close a section; lock and
// link events are marked inside it as empty sections.
package tracing;

import android.os.Trace;

public final class Tracing {
    public static void begin() {
        Trace.beginSection("Stream.request");
    }

    public static void lockAcquired() {
        mark("lock acquired");
    }

    public static void link() {
        mark("link");
    }

    public static void end() {
        Trace.endSection();
    }

    private static void mark(String name) {
        Trace.beginSection(name);
        Trace.endSection();
    }
}
