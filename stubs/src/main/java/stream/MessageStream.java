// Stand-in for gRPC's internal Stream under another name: the outbound side of one call.
package stream;

import io.grpc.Compressor;
import java.io.InputStream;

public interface MessageStream {
    void writeMessage(InputStream message);

    boolean isReady();

    void setCompressor(Compressor compressor);

    /** Asks for that many more inbound messages. */
    void request(int value);

    void flush();

    /** Has the reading side read with its own reader, telling itself of each message. */
    void optimizeForDirectExecutor();
}
