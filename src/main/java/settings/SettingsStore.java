package settings;

import android.content.Context;
import kotlinx.coroutines.CoroutineDispatcher;

/** The settings kept on this device: the page's texts by label. */
public final class SettingsStore {
    public final SettingsPreferences preferences;
    public final Context context;
    public final CoroutineDispatcher dispatcher;

    public SettingsStore(SettingsPreferences preferences, Context context, CoroutineDispatcher dispatcher) {
        this.preferences = preferences;
        this.context = context;
        this.dispatcher = dispatcher;
    }

    /** Null when none is stored. */
    public String getText(String label) {
        return preferences.preferences.getString(label, null);
    }

    public void putText(String label, String text) {
        preferences.preferences.edit().putString(label, text).apply();
    }
}
