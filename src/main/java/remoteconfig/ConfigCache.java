package remoteconfig;

import android.content.Context;

import app.config2.ClientProvider;
import app.di.Container;

/** Gives ConfigClient the key the config service knows this app by: its package name. */
public final class ConfigCache implements ClientProvider {
    @Override
    public String getKey() {
        return Container.current().get(Context.class).getPackageName();
    }
}
