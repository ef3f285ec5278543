// Stand-in for OkHttp's Http2Stream: f is the most bytes its writers may send.
package okhttp3.internal.http2;

public class Http2Stream {
    public long f;

    public Http2Stream(int id, long f) {
        this.f = f;
    }
}
