// Stand-in for gRPC's internal Framer under another name: where outbound messages are written.
package stream;

import compression.MessageCompressor;
import java.io.InputStream;

public interface MessageSink {
    boolean isClosed();

    void write(InputStream message);

    void setCompressor(MessageCompressor compressor);

    void flush();
}
