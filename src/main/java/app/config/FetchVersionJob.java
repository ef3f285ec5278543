/*
 * Asks the gRPC config service for the configuration version of one app id and returns it as an
 * Integer. The request, the deadline stub from GrpcClientHolder and the cached descriptor are
 * handled as in FetchAllConfigsJob, with getVersion as the method name.
 * GrpcClientHolder.fetchVersion runs it through invoke inside withContext.
 */
package app.config;

import com.google.protobuf.g0_2;
import com.google.protobuf.l0_2;

import java.util.concurrent.TimeUnit;

import app.support.SupportUtils;

import appconfigproto.AppConfigServiceBlockingStub;
import appconfigproto.AppConfigServiceGrpc;
import appconfigproto.GetVersionRequest;
import appconfigproto.GetVersionRequestBuilder;
import appconfigproto.GetVersionResponse;
import kotlin.Unit;
import io.grpc.stub.ClientCalls;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;

public final class FetchVersionJob extends SuspendLambda implements Function1<Object, Object> {
    public final String appId;
    public final GrpcClientHolder clientHolder;

    public FetchVersionJob(GrpcClientHolder clientHolder, String appId, Continuation completion) {
        super(1, completion);
        this.appId = appId;
        this.clientHolder = clientHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, so no request is sent after an error.
        kotlin.ResultKt.throwOnFailure(result);
        l0_2 defaultRequest = GetVersionRequest.DEFAULT_INSTANCE;
        g0_2 requestBuilder = defaultRequest.newBuilderForType();
        String appId = this.appId;

        GetVersionRequestBuilder versionBuilder = (GetVersionRequestBuilder) requestBuilder;
        versionBuilder.d();
        GetVersionRequest.setAppId((GetVersionRequest) versionBuilder.o, appId);

        GetVersionRequest request = (GetVersionRequest) versionBuilder.b();
        Object obj = clientHolder.blockingStub.getValue();
        SupportUtils.checkNotNullNamed("<get-blockingStub>(...)", obj);

        // The deadline is set per call on a copy of the shared stub, so each request gets the full
        // callDeadline seconds.
        AppConfigServiceBlockingStub deadlineStub = ((AppConfigServiceBlockingStub) obj).withDeadlineAfter(SupportUtils.callDeadline, TimeUnit.SECONDS);
        Channel channel = deadlineStub.getChannel();

        // Lazily create and cache the method descriptor
        MethodDescriptor method = AppConfigServiceGrpc.getVersionMethod;
        // Uses its own cache field, getVersionMethod, so this descriptor never overwrites the
        // getAll one. The second read under the lock stops two threads from building both.
        if (method == null) {
            synchronized (AppConfigServiceGrpc.class) {
                method = AppConfigServiceGrpc.getVersionMethod;
                if (method == null) {
                    MethodDescriptor.Builder methodBuilder = MethodDescriptor.newBuilder();
                    methodBuilder.setType(MethodType.UNARY);
                    // gRPC joins service and method with a slash. The result must match the
                    // server's route, or the call fails with UNIMPLEMENTED.
                    methodBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.app.appConfig.AppConfigService", "getVersion"));
                    methodBuilder.setSampledToLocalTracing(true);

                    methodBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                    GetVersionResponse responseDefault = GetVersionResponse.DEFAULT_INSTANCE;
                    methodBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                    method = methodBuilder.build();

                    Object obj2 = method;
                    AppConfigServiceGrpc.getVersionMethod = (MethodDescriptor) obj2;
                }
            }
        }

        // Blocks the dispatcher thread until a reply, a deadline expiry or an error; errors are
        // thrown from here.
        GetVersionResponse response = (GetVersionResponse) ClientCalls.blockingUnaryCall(channel, method, deadlineStub.getCallOptions(), request);
        // The cast narrows the value to int. Values outside int range keep only their low 32 bits.
        int version = (int) response.getVersion();
        // Boxed because invokeSuspend must return an Object.
        return new Integer(version);
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = (Continuation) completion;
        String appId = this.appId;
        // Creates a fresh instance bound to the continuation and resumes it with Unit.
        return new FetchVersionJob(clientHolder, appId, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
