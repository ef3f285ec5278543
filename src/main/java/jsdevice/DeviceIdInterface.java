package jsdevice;

import android.content.Context;
import android.provider.Settings;
import android.webkit.JavascriptInterface;

/** DtGetDeviceID: the device's Android id. */
public final class DeviceIdInterface {
    private final Context context;

    public DeviceIdInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public String execute() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
