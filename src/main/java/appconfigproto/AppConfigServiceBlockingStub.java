package appconfigproto;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractBlockingStub;

/** Blocking stub of com.app.appConfig.AppConfigService (its calls are made by FetchAllConfigsJob and FetchVersionJob). */
public final class AppConfigServiceBlockingStub extends AbstractBlockingStub<AppConfigServiceBlockingStub> {
    public AppConfigServiceBlockingStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    public AppConfigServiceBlockingStub build(Channel channel, CallOptions callOptions) {
        return new AppConfigServiceBlockingStub(channel, callOptions);
    }
}
