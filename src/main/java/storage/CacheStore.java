package storage;

import android.content.SharedPreferences;
import settings.SettingsPreferences;

/** The app's key-value store; SettingsStore reads it as its SettingsPreferences. */
public final class CacheStore extends SettingsPreferences {
    public CacheStore(SharedPreferences preferences) {
        super(preferences);
    }
}
