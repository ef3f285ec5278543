// Stand-in for gRPC's ClientCalls.StubType (package-private in io.grpc).
package stubs;

public enum Mode {
    BLOCKING
}
