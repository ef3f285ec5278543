// Stand-in for OkHttp's Http2Connection.ReaderRunnable: o is its connection.
package ub;

public final class k_2 {
    public final Connection o;

    public k_2(Connection o) {
        this.o = o;
    }
}
