package services;

import android.content.Context;
import app.di.Container;
import tunnel.Tunnel;

/** After boot, restarts the tunnel when the app left it on. */
public final class AutoStartManager {
    public void onBootCompleted(Context context) {
        Tunnel tunnel = Container.current().get(Tunnel.class);
        if (tunnel.wasLeftOn() && !tunnel.isRunning()) {
            tunnel.start();
        }
    }
}
