// Stand-in for OkHttp's Http2Stream: f is the most bytes its writers may send.
package ub;

public class v_2 {
    public long f;

    public v_2(int id, long f) {
        this.f = f;
    }
}
