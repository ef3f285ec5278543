package app.config2;

import async.Dispatcher;
import coroutine.SuspendContinuation;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import app.dispatch.DispatchLambda;
import domain.ConfigApi;
import lang.LazyValue;
import network.ChannelSupplier;
import app.support.SupportUtils;

public final class ConfigClient extends com.bumptech.glide.c_2 implements ConfigApi {
   
    public final ChannelSupplier grpcChannel;
    public final ClientProvider provider;
    public final Dispatcher dispatcher;
    public final LazyValue channel;

    public ConfigClient(ChannelSupplier grpcChannel, ClientProvider provider, Dispatcher dispatcher) {
        super();
        SupportUtils.checkParameterNotNull("getGRPCChannel", grpcChannel);
        SupportUtils.checkParameterNotNull("provider", provider);
        SupportUtils.checkParameterNotNull("dispatcher", dispatcher);
        this.grpcChannel = grpcChannel;
        this.provider = provider;
        this.dispatcher = dispatcher;
        DispatchLambda dispatch = new DispatchLambda(4, this);
        channel = new LazyValue(dispatch);
    }

    @Override
    public final Object fetchVersion(Continuation completion) {
        return BuildersKt.withContext(dispatcher, (scope, continuation) -> new FetchVersionContinuation(this, provider.getKey(), null).invoke(new SuspendContinuation(continuation)), completion);
    }

    @Override
    public final Object fetchAll(Continuation completion) {
        return BuildersKt.withContext(dispatcher, (scope, continuation) -> new FetchAllContinuation(this, provider.getKey(), null).invoke(new SuspendContinuation(continuation)), completion);
    }
    
}
