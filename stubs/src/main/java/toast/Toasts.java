// Stand-in for a Kotlin toast helper: a long android.widget.Toast with the text.
package toast;

import android.content.Context;
import android.widget.Toast;

public final class Toasts {
    public static Toast makeText(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_LONG);
    }
}
