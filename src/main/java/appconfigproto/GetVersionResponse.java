package appconfigproto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.g0_2;
import com.google.protobuf.l0_2;

/** AppConfigService.getVersion response (protobuf-lite message): the app config version. */
public final class GetVersionResponse extends l0_2 {
    public static final GetVersionResponse DEFAULT_INSTANCE = new GetVersionResponse();
    private long version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetVersionResponse.class, DEFAULT_INSTANCE);
    }

    private GetVersionResponse() {
    }

    public static void setVersion(GetVersionResponse message, long value) {
        message.version_ = value;
    }

    public long getVersion() {
        return version_;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0002", new Object[]{"version_"}, GetVersionResponse::new, () -> new g0_2(DEFAULT_INSTANCE));
    }
}
