// Stand-in for gRPC OkHttp's client stream: its id and its outbound flow state B.
package z7;

public class k_2 {
    public final int id;
    public Object B;

    public k_2(int id) {
        this.id = id;
    }
}
