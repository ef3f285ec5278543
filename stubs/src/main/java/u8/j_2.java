// Stand-in for the shrunk string-table helper. i() looks up a hidden string: no table is shipped, so the key
// comes back undecoded.
package u8;

public final class j_2 {
    public static String i(String key) {
        return key;
    }
}
