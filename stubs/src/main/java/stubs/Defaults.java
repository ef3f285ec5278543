// Stand-in for gRPC's ClientCalls.STUB_TYPE_OPTION (package-private in io.grpc): the call option naming the stub kind.
package stubs;

import io.grpc.CallOptions;

public final class Defaults {
    public static final CallOptions.Key<Mode> CLIENT = CallOptions.Key.create("internal-stub-type");
}
