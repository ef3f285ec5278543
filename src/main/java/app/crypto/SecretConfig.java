/*
 * Wraps a string payload tagged with an integer kind. kind chooses the constructor checks and the
 * toString form, and construct always throws a JsonIOException carrying the payload. decryptConfig
 * splits a Base64 secret out of the payload, hashes it into a key, and decrypts the IV-prefixed
 * ciphertext. It then Base64-decodes the plaintext into JSON, overwrites several fields, adds a
 * category object and passes the JSON text to ProfileFactory.
 */
package app.crypto;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.support.SupportUtils;

import com.google.gson.JsonIOException;
import kotlin.text.Charsets;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import profile.Profile;
import profile.ProfileFactory;
import com.google.gson.internal.ObjectConstructor;
import strings.StringTable;

public final class SecretConfig implements ObjectConstructor {
    public final int kind;
    public final String payload;

    /**
     * Kind 1 only requires a non-null payload, kind 3 checks it under the name "name", and every
     * other kind checks it under "content".
     */
    public SecretConfig(String payload, int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 3) {
                SupportUtils.checkParameterNotNull("content", payload);
                this.payload = payload;
                return;
            }
            SupportUtils.checkParameterNotNull("name", payload);
            this.payload = payload;
            return;
        }
        payload.getClass();
        this.payload = payload;
    }

    @Override
    public final Object construct() {
        // Throws on every call, so Gson using this as a constructor reports the payload as the
        // error message.
        throw new JsonIOException(payload);
    }

    public final Profile decryptConfig() {
        ProfileFactory factory = ProfileFactory.INSTANCE;
        // Layout: 4-byte length, Base64 secret of that length, then Base64 of IV (16 bytes) plus ciphertext
        byte[] decoded = Base64.decode(payload, 0);
        SupportUtils.checkNotNullNamed("decoded", decoded);
        // The length is read big-endian. Example: a decoded length of 100 bytes with a prefix
        // value of 24 gives secret bytes 4 to 27 and 72 ciphertext bytes from 28 on. A length past
        // the buffer makes the String constructor throw.
        int secretLength = ByteBuffer.wrap(decoded, 0, 4).getInt();
        Charset charset = Charsets.UTF_8;
        byte[] secretBytes = Base64.decode(new String(decoded, 4, secretLength, charset), 0);
        SupportUtils.checkNotNullNamed("decode(secret, Base64.DEFAULT)", secretBytes);
        String keyString = new String(secretBytes, charset);
        int cipherLength = decoded.length - 4 - secretLength;
        String cipherText = new String(decoded, secretLength + 4, cipherLength, charset);

        String plainText;
        try {
            byte[] keyDigest;
            try {
                MessageDigest digestInstance = MessageDigest.getInstance(StringTable.lookup(""));
                Charset utf8 = StandardCharsets.UTF_8;
                SupportUtils.checkNotNullNamed("UTF_8", utf8);
                byte[] keyBytes = keyString.getBytes(utf8);
                SupportUtils.checkNotNullNamed("this as java.lang.String).getBytes(charset)", keyBytes);
                // The digest of the secret text, not the text itself, becomes the key bytes. The
                // key length is therefore fixed by the digest algorithm.
                keyDigest = digestInstance.digest(keyBytes);
                SupportUtils.checkNotNullNamed("{\n            val digest\u2026harsets.UTF_8))\n        }", keyDigest);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            String keyAlgorithm = StringTable.lookup("");
            SecretKeySpec keySpec = new SecretKeySpec(keyDigest, keyAlgorithm);
            byte[] combinedBytes = Base64.decode(cipherText, 2);
            byte[] iv = new byte[16];
            // The first 16 bytes are the IV and the rest is the ciphertext. Input under 16 bytes
            // gives a negative length and throws inside the try.
            int dataLength = combinedBytes.length - iv.length;
            byte[] data = new byte[dataLength];
            System.arraycopy(combinedBytes, 0, iv, 0, iv.length);
            System.arraycopy(combinedBytes, iv.length, data, 0, dataLength);

            Cipher cipher = Cipher.getInstance(StringTable.lookup(""));
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, keySpec, new IvParameterSpec(iv));
            byte[] decrypted = cipher.doFinal(data);
            SupportUtils.checkNotNullNamed("cipher.doFinal(real)", decrypted);
            plainText = new String(decrypted, charset);
        } catch (Exception e) {
            // Failures in key setup, decoding or decryption are printed, not rethrown, and
            // execution continues to the decode below.
            e.printStackTrace();
            plainText = "";
        }

        byte[] decodedPlain = Base64.decode(plainText, 0);
        SupportUtils.checkNotNullNamed("decode(decrypt(decodeCon\u2026 secret), Base64.DEFAULT)", decodedPlain);
        String configJson = new String(decodedPlain, charset);

        // Override ids and attach a fixed category
        JsonObject config = new Gson().fromJson(configJson, JsonObject.class);
        // One boxed 1000 is reused for the id fields and the category's sorter.
        Integer thousand = 1000;
        config.addProperty("", thousand);
        config.addProperty("category_id", thousand);
        // addProperty replaces any value already in the decrypted JSON under the same key, so
        // these values always win.
        config.addProperty("user_id", "");
        config.addProperty("sorter", 1);

        JsonObject category = new JsonObject();
        category.addProperty("", thousand);
        category.addProperty("name", "samplenet");
        category.addProperty("user_id", "");
        category.addProperty("status", "ACTIVE");
        category.addProperty("color", "");
        category.addProperty("sorter", thousand);
        config.add("category", category);

        String configString = config.toString();
        SupportUtils.checkNotNullNamed("config.toString()", configString);
        // ProfileFactory receives the rewritten JSON text, not the JsonObject.
        return factory.create(configString);
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        String payload = this.payload;
        // Kind 3 prints the bare payload, kind 4 wraps it in angle brackets, and any other kind
        // falls back to Object.toString.
        switch (kind) {
            case 3:
                return payload;
            case 4:
                return "<" + payload + ">";
            default:
                return super.toString();
        }
    }

    // Stores the values without argument checks
    public SecretConfig(String payload, int kind, int ignored) {
        // The third argument is never read. It only gives this constructor a distinct signature.
        this.kind = kind;
        this.payload = payload;
    }
}
