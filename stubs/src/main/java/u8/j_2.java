// Stand-in for the shrunk string-table and coroutine-state helpers. i() looks up a hidden string: no table is
// shipped, so the key comes back undecoded. i_3 and C() are kotlinx.coroutines' own (JobSupportKt).
package u8;

import kotlinx.coroutines.JobSupportKt;

public final class j_2 {
    public static final Object i_3 = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    public static String i(String key) {
        return key;
    }

    public static Object C(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
