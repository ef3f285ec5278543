package viewmodel;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import androidx.lifecycle.MutableLiveData;
import app.di.Container;
import com.google.gson.Gson;
import domain.ChannelConfigProvider;
import domain.VersionInfo;
import io.grpc.StatusRuntimeException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import settings.SettingsStore;
import tunnel.Tunnel;
import usecase.AccountUseCase;

/** The page's main actions: the tunnel, the logs, the app update and the user's account check. */
public class ActionViewModel {
    public final Application application;
    public final SettingsStore settingsStore;
    /** Results of the actions (shown by the status dialog). */
    public final MutableLiveData<Object> settingsData = new MutableLiveData<>();

    public ActionViewModel(Application application, SettingsStore settingsStore) {
        this.application = application;
        this.settingsStore = settingsStore;
    }

    public void startVpn() {
        Container.current().get(Tunnel.class).start();
    }

    public String getVpnState() {
        return Container.current().get(Tunnel.class).isRunning() ? "CONNECTED" : "DISCONNECTED";
    }

    public String getLogs() {
        return new Gson().toJson(Container.current().logger.lines());
    }

    public void clearLogs() {
        Container.current().logger.clear();
    }

    public void showLoggerDialog() {
        settingsData.postValue(TextUtils.join("\n", Container.current().logger.lines()));
    }

    /** Asks the server for its version; a newer one than this app's opens the app's store page. */
    public String startAppUpdate() {
        ChannelConfigProvider provider = Container.current().get(ChannelConfigProvider.class);
        try {
            VersionInfo info = (VersionInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> provider.fetchVersion((Continuation) continuation));
            settingsData.postValue(info);
            String name = application.getPackageName();
            if (info.version > application.getPackageManager().getPackageInfo(name, 0).versionCode) {
                application.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + name))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            return new Gson().toJson(info);
        } catch (Exception e) {
            settingsData.postValue(e);
            return null;
        }
    }

    /** The stored user's account check; its answer, or the server's refusal, also goes to the status dialog. */
    public String checkUser() {
        try {
            String answer = Container.current().get(AccountUseCase.class).checkUser();
            settingsData.postValue(answer);
            return answer;
        } catch (StatusRuntimeException e) {
            settingsData.postValue(e);
            return null;
        }
    }
}
