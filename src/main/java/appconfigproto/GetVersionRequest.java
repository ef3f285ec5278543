package appconfigproto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.l0_2;

/** AppConfigService.getVersion request (protobuf-lite message): the app id. */
public final class GetVersionRequest extends l0_2 {
    public static final GetVersionRequest DEFAULT_INSTANCE = new GetVersionRequest();
    private String appId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GetVersionRequest.class, DEFAULT_INSTANCE);
    }

    private GetVersionRequest() {
    }

    public static void setAppId(GetVersionRequest message, String value) {
        value.getClass();
        message.appId_ = value;
    }

    public String getAppId() {
        return appId_;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"appId_"}, GetVersionRequest::new, GetVersionRequestBuilder::new);
    }
}
