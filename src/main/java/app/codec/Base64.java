/*
 * Decodes Base64 text with Android's default flags into a byte array, and asString reads those
 * bytes back as UTF-8 text.
 */
package app.codec;

import java.nio.charset.StandardCharsets;

/** Bytes decoded from Base64. */
public final class Base64 {
    public final byte[] bytes;

    private Base64(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Base64 decode(String text) {
        return new Base64(android.util.Base64.decode(text, android.util.Base64.DEFAULT));
    }

    public String asString() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
