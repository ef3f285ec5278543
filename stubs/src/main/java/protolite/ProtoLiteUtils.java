// Stand-in for grpc-protobuf-lite's ProtoLiteUtils: its extension registry.
package protolite;

import com.google.protobuf.a0_2;

public final class ProtoLiteUtils {
    public static final a0_2 globalRegistry = new a0_2();
}
