// Stand-in for Glide's ImageHeaderParserUtils: asks each parser in turn, from a rewound buffer.
package com.bumptech.glide.load;

import app.image.io.ByteBufferUtils;
import app.reader.BufferReader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Parsers are asked in list order until one knows the answer; a null buffer or no known answer
 * gives UNKNOWN, or -1 for orientation.
 */
public final class ImageHeaderParserUtils {
    public static ImageHeaderParser$ImageType n(List parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) return ImageHeaderParser$ImageType.UNKNOWN;
        for (Object parser : parsers) {
            try {
                ImageHeaderParser$ImageType type = ((ImageHeaderParser) parser).getType(buffer);
                if (type != ImageHeaderParser$ImageType.UNKNOWN) return type;
            } finally {
                ByteBufferUtils.rewind(buffer);
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    public static int m(List parsers, BufferReader reader) throws IOException {
        for (Object parser : parsers) {
            int orientation = reader.getOrientation((ImageHeaderParser) parser);
            if (orientation != -1) return orientation;
        }
        return -1;
    }
}
