// Stand-in for Glide's orientation reader over a ByteBuffer: asks one header parser, then rewinds the buffer.
package app.reader;

import app.image.io.ByteBufferUtils;
import app.pool.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BufferReader {
    public final ByteBuffer buffer;
    public final ArrayPool arrayPool;

    // kind names the obfuscated lambda (9: the ByteBuffer orientation reader).
    public BufferReader(ByteBuffer buffer, int kind, ArrayPool arrayPool) {
        this.buffer = buffer;
        this.arrayPool = arrayPool;
    }

    public int getOrientation(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getOrientation(buffer, arrayPool);
        } finally {
            ByteBufferUtils.rewind(buffer);
        }
    }
}
