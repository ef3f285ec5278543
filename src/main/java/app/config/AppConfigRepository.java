/*
 * Supplies the bundled app configuration list by running a LoadAppConfigJob on the injected
 * dispatcher. The job reads the asset through the context held here.
 */
package app.config;

import android.content.Context;

import app.support.SupportUtils;

import kotlin.coroutines.Continuation;
import domain.AppConfigProvider;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AppConfigRepository implements AppConfigProvider {
    public final AppConfigDataSource dataSource;
    public final Context context;
    public final CoroutineDispatcher dispatcher;

    /**
     * Rejects a null data source, context or dispatcher before storing them. The data source is
     * stored but not read by this class.
     */
    public AppConfigRepository(AppConfigDataSource dataSource, Context context, CoroutineDispatcher dispatcher) {
        SupportUtils.checkParameterNotNull("dataSource", dataSource);
        SupportUtils.checkParameterNotNull("context", context);
        SupportUtils.checkParameterNotNull("dispatcher", dispatcher);
        this.dataSource = dataSource;
        this.context = context;
        this.dispatcher = dispatcher;
    }

    public final Object loadAppConfig(Continuation continuation) {
        LoadAppConfigJob job = new LoadAppConfigJob(this, null);
        // withContext returns either the parsed list or the coroutine suspension marker, as any
        // suspend call does.
        return BuildersKt.withContext(dispatcher, job, continuation);
    }
}
