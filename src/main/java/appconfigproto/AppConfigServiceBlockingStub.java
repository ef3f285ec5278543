package appconfigproto;

import x7.d_2;
import x7.f_2;
import x7.r0_2;

/** Blocking stub of com.app.appConfig.AppConfigService (its calls are made by FetchAllConfigsJob and FetchVersionJob). */
public final class AppConfigServiceBlockingStub extends e8.a_2 {
    public AppConfigServiceBlockingStub(r0_2 channel, d_2 callOptions) {
        super(channel, callOptions);
    }

    @Override
    public AppConfigServiceBlockingStub a(f_2 channel, d_2 callOptions) {
        return new AppConfigServiceBlockingStub(channel, callOptions);
    }
}
