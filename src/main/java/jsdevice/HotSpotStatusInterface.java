package jsdevice;

import android.webkit.JavascriptInterface;
import com.mirarex.service.HotSpotService;

/** DtGetStatusHotSpotService: whether the hotspot proxy runs. */
public final class HotSpotStatusInterface {
    @JavascriptInterface
    public boolean execute() {
        return HotSpotService.Companion.getRunning();
    }
}
