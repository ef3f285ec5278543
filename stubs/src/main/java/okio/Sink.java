// Stand-in for Okio's Sink: takes bytes out of a Buffer.
package okio;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {
    void k(Buffer source, long byteCount) throws IOException; // write
}
