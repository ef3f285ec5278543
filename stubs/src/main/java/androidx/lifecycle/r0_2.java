// Stand-in for AndroidX Lifecycle.Event (shrunk name r0_2; q..v are the shrunk names of its entries).
// J is another shrunk class's member that landed on this name: the class-to-JVM-descriptor transform.
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public enum r0_2 {
    ON_CREATE(n_2.CREATED), ON_START(n_2.STARTED), ON_RESUME(n_2.RESUMED),
    ON_PAUSE(n_2.STARTED), ON_STOP(n_2.CREATED), ON_DESTROY(n_2.DESTROYED);

    public static final r0_2 q = ON_CREATE;
    public static final r0_2 s = ON_START;
    public static final r0_2 r = ON_RESUME;
    public static final r0_2 t = ON_STOP;
    public static final r0_2 u = ON_PAUSE;
    public static final r0_2 v = ON_DESTROY;
    public static final Function1 J = type -> o9.d_2.b((Class) type);

    /** The state a lifecycle is in after this event. */
    public final n_2 target;

    r0_2(n_2 target) {
        this.target = target;
    }
}
