// Stand-in for the shrunk string-table and coroutine-state helpers. i() looks up a hidden string: no table is
// shipped, so the key comes back undecoded. i_3 is the "waiting for children" marker that C() never unboxes.
package u8;

public final class j_2 {
    public static final Object i_3 = new Object();

    public static String i(String key) {
        return key;
    }

    public static Object C(Object state) {
        return state;
    }
}
