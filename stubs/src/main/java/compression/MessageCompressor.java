// Stand-in for gRPC's Compressor under another name: the real io.grpc.Compressor.
package compression;

public interface MessageCompressor extends io.grpc.Compressor {
}
