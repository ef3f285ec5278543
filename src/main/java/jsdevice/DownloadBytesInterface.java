package jsdevice;

import android.net.TrafficStats;
import android.webkit.JavascriptInterface;

/** DtGetNetworkDownloadBytes: the device's bytes received since boot. */
public final class DownloadBytesInterface {
    @JavascriptInterface
    public long execute() {
        return TrafficStats.getTotalRxBytes();
    }
}
