// Stand-in for gRPC's MethodDescriptor.MethodType under another name.
package rpc;

import io.grpc.MethodDescriptor.MethodType;

public final class RpcMethodType {
    public static final MethodType UNARY = MethodType.UNARY;
}
