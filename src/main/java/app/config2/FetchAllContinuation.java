/*
 * Performs the getAll remote call for ConfigClient.fetchAll and turns its encrypted reply into a
 * list of Config objects. invokeSuspend builds a request holding the key, opens a call with a
 * fresh deadline on the client's lazy channel, and blocks the current thread until the unary reply
 * arrives. The reply's data is decrypted and parsed by Gson as a list of strings, and each entry
 * is decrypted again and passed to ConfigFactory. The list then goes through a chain of four
 * ConfigStepHandler instances before it is returned.
 */
package app.config2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.g0_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import coroutine.SuspendContinuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import domain.ConfigHandler;
import handlers.ConfigStepHandler;
import com.google.gson.Gson;
import model.ConfigFactory;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.stub.ClientCalls;
import support.AllRequest;
import support.AllRequestBuilder;
import support.AllResponse;
import app.support.ContextFactory;
import app.support.SupportUtils;

public final class FetchAllContinuation extends SuspendLambda implements Function1<Object, Object> {
    
    public final String key;
    public final ConfigClient client;

    public FetchAllContinuation(ConfigClient configClient, String key, SuspendContinuation continuation) {
        super(1, continuation);
        this.key = key;
        client = configClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value this step was resumed with is a failure result; invoke always
        // passes Unit.
        kotlin.ResultKt.throwOnFailure(result);
        GeneratedMessageLite defaultInstance = AllRequest.DEFAULT_INSTANCE;
        g0_2 builder = (AllRequestBuilder) defaultInstance.newBuilderForType();
        String key = this.key;
        builder.d();
        AllRequest.setKey((AllRequest) builder.o, key);

        AllRequest request = (AllRequest) builder.b();

        // The deadline is set on each call from callDeadline seconds, so every fetch gets its full
        // time counted from this point.
        ContextFactory factory = ((ContextFactory) client.channel.getValue()).withDeadlineAfter(SupportUtils.callDeadline, TimeUnit.SECONDS);
        Channel channel = factory.getChannel();

        MethodDescriptor result_ = SupportUtils.cachedHolder;
        if (result_ == null) {

            // The descriptor is built once and then shared, and the second check inside the lock
            // stops two threads that both saw null from each building one. getVersion keeps its
            // own descriptor in fallbackHolder, so the two never overwrite each other.
            synchronized (SupportUtils.class) {
                result_ = SupportUtils.cachedHolder;

                if (result_ == null) {
                    MethodDescriptor.Builder builder_ = MethodDescriptor.newBuilder();
                    builder_.setType(MethodType.UNARY);
                    builder_.setFullMethodName(MethodDescriptor.generateFullMethodName("com.app.config.ConfigService", "getAll"));
                    builder_.setSampledToLocalTracing(true);

                    builder_.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));

                    AllResponse defaultInstance_ = AllResponse.DEFAULT_INSTANCE;

                    builder_.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstance_));
                    result_ = SupportUtils.cachedHolder = builder_.build();
                }
            }
        }

        AllResponse args = (AllResponse) ClientCalls.blockingUnaryCall(channel, result_, factory.getCallOptions(), request);
        String data = args.getData();
        SupportUtils.checkNotNullNamed("response.data", data);
        String json = SupportUtils.decryptSecret(data);
        Type type = new ConfigListType().getType();

        Iterable obj = (List) new Gson().fromJson(json, type);
        SupportUtils.checkNotNullNamed("data", obj);
        // Presized to the parsed collection's size, or to 10 if it is not a Collection.
        ArrayList obj_ = new ArrayList(CollectionsKt.collectionSizeOrDefault(obj, 10));
        for (Object t : obj) {
           obj_.add(ConfigFactory.INSTANCE.create(SupportUtils.decryptSecret((String) t)));
        }

        // The handlers receive the same mutable list that is returned, so whatever they do to it
        // is what the caller gets.
        List rainDog = CollectionsKt.toMutableList(obj_);
        ClientProvider provider = client.provider;

        provider.getClass();
        
        ConfigHandler nextLevelChain = new ConfigStepHandler(2);
        ((nextLevelChain.next = new ConfigStepHandler(1)).next = new ConfigStepHandler(3)).next = new ConfigStepHandler(0);
        
        nextLevelChain.handle(rainDog);

        return rainDog;
        
    }

    @Override
    public final Object invoke(Object obj) {
        SuspendContinuation continuation = (SuspendContinuation) obj;
        String key = this.key;
        return new FetchAllContinuation(client, key, continuation).invokeSuspend(Unit.INSTANCE);
    }
    
}
