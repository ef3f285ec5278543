package app.support;

import d.g0_2;

import x7.r0_2;

public final class ContextFactory extends e8.a_2 {
    public ContextFactory(r0_2 activity, x7.d_2 dialog) {
        super(activity, dialog);
    }

    @Override
    public final g0_2 a(x7.f_2 channel, x7.d_2 callOptions) {
        return new ContextFactory(channel, callOptions);
    }
}
