package app.startup;

import android.content.Context;

import java.util.List;

/** A component AppInitializer builds at start (AndroidX startup's Initializer): its dependencies first. */
public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
