// Stand-in for gRPC's internal Stream under another name: the outbound side of one call.
package stream;

import io.grpc.Compressor;
import java.io.InputStream;

public interface MessageStream {
    void writeMessage(InputStream message);

    boolean isReady();

    void setCompressor(Compressor compressor);

    /** Asks for that many more inbound messages. */
    void writeByte(int value);

    void flush();

    void linkBuffers();
}
