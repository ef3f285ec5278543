package appconfigproto;

import io.grpc.MethodDescriptor;

/** com.app.appConfig.AppConfigService: its method descriptors, made on first use by the jobs that call them. */
public final class AppConfigServiceGrpc {
    public static volatile MethodDescriptor getAllMethod;
    public static volatile MethodDescriptor getVersionMethod;
}
