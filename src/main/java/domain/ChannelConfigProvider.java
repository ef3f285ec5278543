package domain;

import coroutine.SuspendContinuation;
import kotlin.coroutines.Continuation;
import model.Config;

/** The configs of the config service (ConfigRepository); Kotlin calls the Continuation forms as suspend functions. */
public interface ChannelConfigProvider {
    Object fetchVersion(SuspendContinuation continuation);

    Object updateConfig(Config config, SuspendContinuation continuation);

    default Object fetchVersion(Continuation continuation) {
        return fetchVersion(new SuspendContinuation(continuation));
    }

    default Object updateConfig(Config config, Continuation continuation) {
        return updateConfig(config, new SuspendContinuation(continuation));
    }
}
