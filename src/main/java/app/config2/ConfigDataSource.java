package app.config2;

import kotlin.coroutines.Continuation;

/** The config service, called as suspend functions (ConfigClient). */
public interface ConfigDataSource {
    Object fetchVersion(Continuation continuation);

    Object fetchAll(Continuation continuation);
}
