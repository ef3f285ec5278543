package appconfigproto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.l0_2;

/** AppConfigService.getAll request (protobuf-lite message): the app id. */
public final class GetAllRequest extends l0_2 {
    public static final GetAllRequest DEFAULT_INSTANCE = new GetAllRequest();
    private String appId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GetAllRequest.class, DEFAULT_INSTANCE);
    }

    private GetAllRequest() {
    }

    public static void setAppId(GetAllRequest message, String value) {
        value.getClass();
        message.appId_ = value;
    }

    public String getAppId() {
        return appId_;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"appId_"}, GetAllRequest::new, GetAllRequestBuilder::new);
    }
}
