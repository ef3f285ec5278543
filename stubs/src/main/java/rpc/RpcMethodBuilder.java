// Stand-in for gRPC's MethodDescriptor.Builder under a second name (see rpc.MethodDescriptorBuilder).
package rpc;

public final class RpcMethodBuilder extends MethodDescriptorBuilder {
}
