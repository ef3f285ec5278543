package repository;

import app.config.store.ConfigLoader;
import app.config.store.DatabaseHolder;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** The stored app configs as the start registers them (DatabaseHolder, its one implementation). */
public interface AppConfigDataSource extends app.config.AppConfigDataSource {
    // Suspends: every app_config row as a config list (ConfigLoader kind 0), read on the IO dispatcher.
    default Object loadStoredConfigs(Continuation<Object> continuation) {
        return load(0, continuation);
    }

    // Suspends: the value of version row 1000 (ConfigLoader kind 1), read on the IO dispatcher.
    default Object loadStoredVersion(Continuation<Object> continuation) {
        return load(1, continuation);
    }

    private Object load(int kind, Continuation<Object> continuation) {
        ConfigLoader loader = new ConfigLoader((DatabaseHolder) this, kind);
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> loader.call(), continuation);
    }
}
