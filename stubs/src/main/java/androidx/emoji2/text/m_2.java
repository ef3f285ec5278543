// Stand-in for AndroidX emoji2 FontRequestEmojiCompatConfig (shrunk name m_2): the emoji font's context and request.
package androidx.emoji2.text;

import android.content.Context;
import fonts.FontProviderRequest;

public class m_2 {
    public final Context context;
    public final FontProviderRequest request;

    public m_2(Context context, FontProviderRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }
}
