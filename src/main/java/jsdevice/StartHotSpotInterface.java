package jsdevice;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import com.mirarex.service.HotSpotService;

/** DtStartHotSpotService: starts the hotspot proxy on the port. */
public final class StartHotSpotInterface {
    private final Context context;

    public StartHotSpotInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void execute(int port) {
        context.startService(new Intent(context, HotSpotService.class).setAction("HOTSPOT_START_SERVICE")
                .putExtra("PROXY_SERVER_PORT_KEY", port));
    }
}
