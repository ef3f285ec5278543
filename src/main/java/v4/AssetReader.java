/*
 * Opens the named asset, reads every byte and decodes it as UTF-8, closing the stream either way.
 */
package v4;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/** Reads an asset of the app as UTF-8 text. */
public final class AssetReader {
    public static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // I/O failures, such as a missing asset, are rethrown unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
