/*
 * A broadcast receiver bound to one limiter service instance; any broadcast it receives shuts that
 * service down.
 */
package services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.quatanix.presenter.services.LimiterAndroidService;

/** Ends the limiter service once the tunnel has stopped. */
public final class LimiterReceiver extends BroadcastReceiver {
    private final LimiterAndroidService service;

    public LimiterReceiver(LimiterAndroidService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not inspected; registration decides which broadcasts arrive.
        service.shutdown();
    }
}
