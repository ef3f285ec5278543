package services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.di.Container;
import com.quatanix.presenter.services.QSTileService;
import tunnel.Tunnel;

/** Shows the tunnel's state on the tile when the tunnel reports a change. */
public final class TileReceiver extends BroadcastReceiver {
    private final QSTileService service;

    public TileReceiver(QSTileService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        QSTileService.Companion.updateTile(service, Container.current().get(Tunnel.class).currentState());
    }
}
