package tunnel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.service.quicksettings.Tile;
import app.di.Container;
import com.quatanix.presenter.services.LimiterAndroidService;
import com.v2ray.ang.service.V2RayServiceManager;
import usecase.TokenUseCase;

/**
 * The app's one VPN tunnel, run by V2RayServiceManager. Whether the user left it on is stored, so
 * it can be restarted after boot.
 */
public final class Tunnel {
    /** Sent in this app when the tunnel stops. */
    public static final String ACTION_STOPPED = "tunnel.STOPPED";
    /** Sent in this app when the VPN service has started the tunnel. */
    public static final String ACTION_STARTED = "tunnel.STARTED";
    private final Context context;
    private final SharedPreferences state;

    public Tunnel(Context context) {
        this.context = context.getApplicationContext();
        this.state = context.getSharedPreferences("tunnel", Context.MODE_PRIVATE);
    }

    public boolean isRunning() {
        return V2RayServiceManager.isRunning();
    }

    public boolean wasLeftOn() {
        return state.getBoolean("on", false);
    }

    public void start() {
        state.edit().putBoolean("on", true).apply();
        // The core runs the default config; with none, its content is empty.
        Object config = Container.current().get(TokenUseCase.class).getDefaultConfig();
        V2RayServiceManager.v2rayPoint.configureFileContent = config == null ? "" : config.toString();
        V2RayServiceManager.startV2Ray(context);
        // The data limiter runs with the tunnel and ends with its stop.
        context.startService(new Intent(context, LimiterAndroidService.class));
    }

    public void stop() {
        state.edit().putBoolean("on", false).apply();
        V2RayServiceManager.stopV2Ray(context);
        context.sendBroadcast(new Intent(ACTION_STOPPED).setPackage(context.getPackageName()));
    }

    public void toggle() {
        if (isRunning()) {
            stop();
        } else {
            start();
        }
    }

    /** The quick-settings tile state for the tunnel. */
    public int currentState() {
        return isRunning() ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE;
    }
}
