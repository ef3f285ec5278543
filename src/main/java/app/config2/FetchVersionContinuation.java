/*
 * Performs the getVersion remote call for ConfigClient.fetchVersion and returns its reply as a
 * VersionInfo. invokeSuspend builds a request with the key, takes the client's lazy channel with a
 * new deadline, and blocks the current thread on a unary call. The reply's notes and image are
 * checked for null and packed together with the version number.
 */
package app.config2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.g0_2;

import java.util.concurrent.TimeUnit;

import coroutine.SuspendContinuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import domain.VersionInfo;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.stub.ClientCalls;
import app.support.ContextFactory;
import app.support.SupportUtils;
import support.VersionRequest;
import support.VersionRequestBuilder;
import support.VersionResponse;

public final class FetchVersionContinuation extends SuspendLambda implements Function1<Object, Object> {
    
    public final String key;
    public final ConfigClient client;

    public FetchVersionContinuation(ConfigClient configClient, String key, SuspendContinuation continuation) {
        super(1, continuation);
        this.key = key;
        client = configClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        GeneratedMessageLite defaultInstance = VersionRequest.DEFAULT_INSTANCE;
        g0_2 builder = (VersionRequestBuilder) defaultInstance.newBuilderForType();
        String key = this.key;
        builder.d();
        VersionRequest.setKey((VersionRequest) builder.o, key);

        VersionRequest request = (VersionRequest) builder.b();
        // Each call gets its own deadline of callDeadline seconds, counted from this point.
        ContextFactory factory = ((ContextFactory) client.channel.getValue()).withDeadlineAfter(SupportUtils.callDeadline, TimeUnit.SECONDS);
        Channel channel = factory.getChannel();

        MethodDescriptor result_ = SupportUtils.fallbackHolder;
        if (result_ == null) {

            // The second check under the SupportUtils class lock stops concurrent first callers
            // from each building a descriptor. It is kept in fallbackHolder, apart from the getAll
            // descriptor in cachedHolder.
            synchronized (SupportUtils.class) {
                result_ = SupportUtils.fallbackHolder;

                if (result_ == null) {
                    MethodDescriptor.Builder builder_ = MethodDescriptor.newBuilder();
                    builder_.setType(MethodType.UNARY);
                    builder_.setFullMethodName(MethodDescriptor.generateFullMethodName("com.app.config.ConfigService", "getVersion"));
                    builder_.setSampledToLocalTracing(true);

                    // The request marshaller is made from the request's default instance and the
                    // response marshaller from the response's, so each side parses into its own
                    // message type.
                    builder_.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));

                    VersionResponse defaultInstance_ = VersionResponse.DEFAULT_INSTANCE;

                    builder_.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstance_));
                    result_ = SupportUtils.fallbackHolder = builder_.build();
                }
            }
        }

        VersionResponse response = (VersionResponse) ClientCalls.blockingUnaryCall(channel, result_, factory.getCallOptions(), request);
        // The version is narrowed to int for VersionInfo.
        int response2 = (int) response.getVersion();
        String notes = response.getNotes();
        SupportUtils.checkNotNullNamed("response.notes", notes);
        String swabr = response.getImage();
        SupportUtils.checkNotNullNamed("response.image", swabr);

        // The argument order is notes, then image, then version.
        return new VersionInfo(notes, swabr, response2);
        
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke makes a new instance bound to the given continuation and runs it at once;
        // nothing inside suspends, so the result comes back directly.
        SuspendContinuation continuation = (SuspendContinuation) obj;
        String key = this.key;
        return new FetchVersionContinuation(client, key, continuation).invokeSuspend(Unit.INSTANCE);
    }
    
}
