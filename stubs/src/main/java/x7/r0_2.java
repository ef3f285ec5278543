// Stand-in for gRPC's Channel under its shrunk name (the app's channel is an rpc.RpcChannel).
package x7;

public abstract class r0_2 extends io.grpc.Channel {
}
