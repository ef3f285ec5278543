/*
 * Reads the bundled app_config.json asset and parses it into an AppConfigList of AppConfig
 * entries. AppConfigRepository.loadAppConfig hands a fresh job to withContext, and create, invoke
 * and invokeSuspend produce the result.
 */
package app.config;

import java.util.ArrayList;

import app.support.SupportUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.Gson;
import model.AppConfig;
import model.AppConfigList;
import model.AppConfigListCompanion;
import kotlinx.coroutines.CoroutineScope;

public final class LoadAppConfigJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppConfigRepository repository;

    public LoadAppConfigJob(AppConfigRepository repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadAppConfigJob(repository, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure the coroutine resumed with, before any file access.
        kotlin.ResultKt.throwOnFailure(result);

        // Load the JSON content of app_config.json
        String json = v4.AssetReader.readAsset(repository.context, "app_config.json");

        try {
            // Parse JSON into JsonArray
            Gson gson = new Gson();
            // Gson returns null for empty input, and the null check below turns that into an
            // exception caught here.
            JsonArray jsonArray = gson.fromJson(json, JsonArray.class);

            AppConfigListCompanion companion = AppConfigList.Companion;
            SupportUtils.checkNotNullNamed("array", jsonArray);

            ArrayList<AppConfig> list = new ArrayList(CollectionsKt.collectionSizeOrDefault(jsonArray, 10));
            for (JsonElement element : (Iterable<JsonElement>) jsonArray) {
                // Each element must be a JSON object. Any other element throws and aborts the
                // whole load.
                list.add(AppConfigList.Companion.parseAppConfigJson(element.getAsJsonObject()));
            }

            return companion.createFromJsonArray(list);
        } catch (Exception e) {
            // Any exception from parsing, the null check or mapping is rethrown as this single
            // message.
            throw new RuntimeException("app_config.json is not valid");
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new job for the continuation, then runs it with Unit as the resume value.
        LoadAppConfigJob job = (LoadAppConfigJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        return job.invokeSuspend(result);
    }
}
