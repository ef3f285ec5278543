// Stand-in for Glide's ByteBufferUtil: rewinds a buffer to its start.
package app.image.io;

import java.nio.ByteBuffer;

public final class ByteBufferUtils {
    public static ByteBuffer rewind(ByteBuffer buffer) {
        return buffer == null ? null : (ByteBuffer) buffer.position(0);
    }
}
