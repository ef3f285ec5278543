// Stand-in for Glide's ByteBufferUtil.ByteBufferStream: reads a ByteBuffer from its position as an InputStream.
package app.image.io;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Unlike Glide's ByteBufferStream, mark and reset are not supported here.
 */
public final class ByteBufferStream extends InputStream {
    public final ByteBuffer buffer;

    public ByteBufferStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        if (!buffer.hasRemaining()) return -1;
        int count = Math.min(length, buffer.remaining());
        buffer.get(bytes, offset, count);
        return count;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }
}
