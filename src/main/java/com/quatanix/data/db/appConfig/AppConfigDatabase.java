/*
 * Supplies the app config database's schema helper, its two data access objects and its migration
 * list, and builds each one anew on every call.
 */
package com.quatanix.data.db.appConfig;

import app.config.store.AppDatabaseOpenHelper;
import app.config.store.EntityInsertionAdapter;
import app.config.store.InstanceContext;
import app.config.store.LegacyDispatcher;
import app.config.store.MigrationStep;
import app.dispatch.Database;
import app.dispatch.SchemaCallback;
import androidx.room.migration.Migration;

/** dt_app_config.db: app_config and version (schema variant 0), at version 2. */
public class AppConfigDatabase extends Database {
    public static final Companion Companion = new Companion();

    @Override
    protected SchemaCallback createSchema() {
        // The arguments are the schema version and the variant; version 2 is where the one
        // migration below ends.
        return new AppDatabaseOpenHelper(this, 2, 0);
    }

    // Its target is this database, its source the app_config insertion adapter.
    public InstanceContext appConfigDao() {
        return new InstanceContext(this, new EntityInsertionAdapter(this, this, 0), null);
    }

    public LegacyDispatcher versionDao() {
        // Each call returns a new dispatcher over this database.
        return new LegacyDispatcher(this);
    }

    public static final class Companion {
        public Migration[] migrations() {
            // The only migration listed, taking a version 1 file to version 2.
            return new Migration[] {new MigrationStep(1).between(1, 2)};
        }
    }
}
