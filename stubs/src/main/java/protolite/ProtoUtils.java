// Stand-in for grpc-protobuf-lite's ProtoLiteUtils under a second name: the same extension registry.
package protolite;

import com.google.protobuf.a0_2;

public final class ProtoUtils {
    public static final a0_2 registry = ProtoLiteUtils.globalRegistry;
}
