package viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.di.Container;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import push.PushTokenStore;
import tunnel.Tunnel;
import usecase.AccountUseCase;
import usecase.TokenUseCase;

/** The stored configs for the page and the config prompt. */
public class RequestViewModel {
    private final Gson gson = new Gson();
    public final AccountUseCase accountUseCase;
    public final TokenUseCase tokenUseCase;
    public final PushTokenStore pushTokenStore;
    /** Emits when the page asks for the config dialog. */
    public final MutableLiveData<Object> requestData = new MutableLiveData<>();
    /** The stored configs (their JSON content) holding the last asked text. */
    public final MutableLiveData<List<Object>> expectedQueries = new MutableLiveData<>();

    public RequestViewModel(AccountUseCase accountUseCase, TokenUseCase tokenUseCase, PushTokenStore pushTokenStore) {
        this.accountUseCase = accountUseCase;
        this.tokenUseCase = tokenUseCase;
        this.pushTokenStore = pushTokenStore;
    }

    /** Makes the stored config with this id the default; false when there is none. */
    public boolean setConfig(long id) {
        if (tokenUseCase.getConfig(id) == null) {
            return false;
        }
        tokenUseCase.setDefaultConfig(id);
        return true;
    }

    public String getConfigs() {
        return gson.toJson(tokenUseCase.getConfigs());
    }

    public String getDefaultConfig() {
        Object config = tokenUseCase.getDefaultConfig();
        return config == null ? null : config.toString();
    }

    public int getLocalConfigVersion() {
        return tokenUseCase.getLocalVersion();
    }

    public void openConfigDialog() {
        requestData.postValue(Unit.INSTANCE);
    }

    public void stopVpn() {
        Container.current().get(Tunnel.class).stop();
    }

    public void requestExpectedQueries(String text) {
        List<Object> found = new ArrayList<>();
        for (Object config : tokenUseCase.getConfigs()) {
            if (config.toString().contains(text)) {
                found.add(config);
            }
        }
        expectedQueries.setValue(found);
    }
}
