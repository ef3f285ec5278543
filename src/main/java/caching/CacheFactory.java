/*
 * Opens the private "settings" preferences file and wraps it in a CacheStore.
 */
package caching;

import android.app.Application;
import android.content.Context;
import storage.CacheStore;

public final class CacheFactory {
    private CacheFactory() {
    }

    public static CacheStore create(Application application) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return new CacheStore(application.getSharedPreferences("settings", Context.MODE_PRIVATE));
    }
}
