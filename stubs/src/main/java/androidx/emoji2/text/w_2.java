// Stand-in for AndroidX emoji2 MetadataListReader's ByteBufferReader (shrunk name w_2): a = the big-endian buffer,
// e = skip bytes, d = read an unsigned 32-bit value.
package androidx.emoji2.text;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class w_2 {
    public final ByteBuffer a;

    public w_2(int unused, ByteBuffer buffer) {
        this.a = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public void e(int count) {
        a.position(a.position() + count);
    }

    public long d() {
        return a.getInt() & 0xffffffffL;
    }
}
