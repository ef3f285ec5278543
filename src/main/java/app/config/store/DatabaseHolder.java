/*
 * Pairs the AppConfigDatabase that ConfigLoader queries with a mutable version number that every
 * new holder starts at 999.
 */
package app.config.store;

import app.config.ConfigSource;
import com.quatanix.data.db.appConfig.AppConfigDatabase;

public final class DatabaseHolder implements ConfigSource {
    public final AppConfigDatabase database;
    public int version;

    public DatabaseHolder(AppConfigDatabase appConfigDatabase) {
        this.database = appConfigDatabase;
        this.version = 999;
    }
}
