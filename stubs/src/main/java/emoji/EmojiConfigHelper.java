// Stand-in for AndroidX emoji2 DefaultEmojiCompatConfigHelper: reads a font provider's signing certificates.
package emoji;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public abstract class EmojiConfigHelper {
    public abstract Signature[] getSignatures(PackageManager packageManager, String providerPackage)
            throws PackageManager.NameNotFoundException;
}
