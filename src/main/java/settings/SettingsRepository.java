package settings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;
import java.util.Map;
import kotlinx.coroutines.CoroutineDispatcher;
import profile.ProfileClient;
import remote.RemoteApi;

/** The settings the server gives: the page's texts by label. */
public final class SettingsRepository {
    public static final MethodDescriptor<String, String> GET_TEXTS = ProfileClient.json("settings.Settings/GetTexts");
    public final RemoteApi remoteApi;
    public final CoroutineDispatcher dispatcher;

    public SettingsRepository(RemoteApi remoteApi, CoroutineDispatcher dispatcher) {
        this.remoteApi = remoteApi;
        this.dispatcher = dispatcher;
    }

    /** Blocking; the answer is a JSON object of label to text. */
    public Map<String, String> fetchTexts() {
        String json = ClientCalls.blockingUnaryCall(remoteApi.getChannel(), GET_TEXTS, CallOptions.DEFAULT, "{}");
        return new Gson().fromJson(json, new TypeToken<Map<String, String>>() { }.getType());
    }
}
