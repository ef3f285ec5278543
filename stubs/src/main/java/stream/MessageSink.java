// Stand-in for gRPC's internal Framer under another name: where outbound messages are written.
package stream;

import io.grpc.Compressor;
import java.io.InputStream;

public interface MessageSink {
    boolean isClosed();

    void write(InputStream message);

    void setCompressor(Compressor compressor);

    void flush();
}
