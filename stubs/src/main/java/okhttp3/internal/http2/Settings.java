// Stand-in for OkHttp's HTTP/2 Settings: values by OkHttp's setting id, with defaults for unset ones.
package okhttp3.internal.http2;

public final class Settings {
    private static final int MAX_FRAME_SIZE = 5;
    private static final int INITIAL_WINDOW_SIZE = 7;
    private int set;
    private final int[] values = new int[10];

    public Settings set(int id, int value) {
        set |= 1 << id;
        values[id] = value;
        return this;
    }

    /** The initial window size, 65535 when unset. */
    public int a() {
        return (set & 1 << INITIAL_WINDOW_SIZE) != 0 ? values[INITIAL_WINDOW_SIZE] : 65535;
    }

    /** Merges other's set values over these. */
    public void b(Settings other) {
        for (int id = 0; id < values.length; id++) {
            if ((other.set & 1 << id) != 0) {
                set(id, other.values[id]);
            }
        }
    }

    public int maxFrameSize(int defaultValue) {
        return (set & 1 << MAX_FRAME_SIZE) != 0 ? values[MAX_FRAME_SIZE] : defaultValue;
    }
}
