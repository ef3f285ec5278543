// Stand-in for AndroidX emoji2 FontRequestEmojiCompatConfig.
package androidx.emoji2.text;

import android.content.Context;
import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig {
    /**
     * Both arguments are ignored, unlike AndroidX.
     */
    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
    }
}
