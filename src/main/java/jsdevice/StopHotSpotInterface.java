package jsdevice;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import com.mirarex.service.HotSpotService;

/** DtStopHotSpotService: stops the hotspot proxy. */
public final class StopHotSpotInterface {
    private final Context context;

    public StopHotSpotInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void execute() {
        context.startService(new Intent(context, HotSpotService.class).setAction("HOTSPOT_STOP_SERVICE"));
    }
}
