package jsdevice;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.JavascriptInterface;
import com.google.gson.JsonObject;

/** DtGetNetworkData: the active network's type and state as JSON. */
public final class NetworkDataInterface {
    private final Context context;

    public NetworkDataInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public String execute() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        JsonObject data = new JsonObject();
        data.addProperty("connected", info != null && info.isConnected());
        data.addProperty("type", info != null ? info.getTypeName() : null);
        return data.toString();
    }
}
