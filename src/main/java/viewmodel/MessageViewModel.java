/*
 * Serves the page's device actions: getAppConfig waits for the app config repository and returns
 * its result as JSON, cleanApp asks the system to clear this app's data, and the rest open system
 * screens through start. All of them fetch the Context from the container on each call.
 */
package viewmodel;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import app.config.AppConfigRepository;
import app.config.GrpcClientHolder;
import app.di.Container;
import com.google.gson.Gson;
import domain.ChannelConfigProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The app's own things for the page: its config, its data and the system screens it opens. */
public class MessageViewModel {
    public final ChannelConfigProvider configProvider;
    public final GrpcClientHolder grpcClientHolder;

    public MessageViewModel(ChannelConfigProvider configProvider, GrpcClientHolder grpcClientHolder) {
        this.configProvider = configProvider;
        this.grpcClientHolder = grpcClientHolder;
    }

    /** The loaded app config as JSON (null when the wait is interrupted). */
    public String getAppConfig() {
        AppConfigRepository repository = Container.current().get(AppConfigRepository.class);
        try {
            // Blocks the calling thread until loadAppConfig completes; Gson then writes the result
            // using its runtime class.
            return new Gson().toJson((Object) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> repository.loadAppConfig((Continuation) continuation)));
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public boolean cleanApp() {
        // clearApplicationUserData wipes this app's data and returns whether the request was
        // accepted.
        return ((ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
    }

    public void ignoreBatteryOptimizations() {
        Context context = context();
        start(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.getPackageName())));
    }

    public void startApnActivity() {
        start(new Intent(Settings.ACTION_APN_SETTINGS));
    }

    public void startRadioInfoActivity() {
        // Names the component explicitly; devices without it make startActivity throw.
        start(new Intent().setComponent(new ComponentName("com.android.phone", "com.android.phone.settings.RadioInfo")));
    }

    /** The system's WebView settings (its implementation). */
    public void startWebViewActivity() {
        start(new Intent(Settings.ACTION_WEBVIEW_SETTINGS));
    }

    private void start(Intent intent) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an Activity,
        // such as the application context.
        context().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static Context context() {
        return Container.current().get(Context.class);
    }
}
