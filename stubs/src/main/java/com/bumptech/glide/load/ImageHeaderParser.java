// Stand-in for Glide's ImageHeaderParser: reads an image's type and EXIF orientation from its header.
package com.bumptech.glide.load;

import app.pool.ArrayPool;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    ImageHeaderParser$ImageType getType(ByteBuffer buffer) throws IOException;

    // -1 when unknown.
    int getOrientation(ByteBuffer buffer, ArrayPool arrayPool) throws IOException;
}
