// Stand-in for AndroidX emoji2 FontRequestEmojiCompatConfig (shrunk name m_2).
package androidx.emoji2.text;

import android.content.Context;
import fonts.FontProviderRequest;

public class m_2 {
    public m_2(Context context, FontProviderRequest request) {
    }
}
