package settings;

import android.content.SharedPreferences;

/** The app's stored settings (the cache store made by CacheFactory is one). */
public class SettingsPreferences {
    public final SharedPreferences preferences;

    public SettingsPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
