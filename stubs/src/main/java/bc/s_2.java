// Stand-in for Okio's Sink: takes bytes out of a Buffer.
package bc;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface s_2 extends Closeable, Flushable {
    void k(e_2 source, long byteCount) throws IOException; // write
}
