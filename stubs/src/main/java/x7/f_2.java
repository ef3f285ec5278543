// Stand-in for gRPC's Channel under a second shrunk name (the app's channel is an rpc.RpcChannel).
package x7;

public abstract class f_2 extends r0_2 {
}
