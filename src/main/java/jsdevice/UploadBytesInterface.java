package jsdevice;

import android.net.TrafficStats;
import android.webkit.JavascriptInterface;

/** DtGetNetworkUploadBytes: the device's bytes sent since boot. */
public final class UploadBytesInterface {
    @JavascriptInterface
    public long execute() {
        return TrafficStats.getTotalTxBytes();
    }
}
