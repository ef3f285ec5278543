/*
 * Supplies a schema helper for version 2 and a single migration from 1 to 2, but no data access
 * objects.
 */
package com.quatanix.data.db.config;

import app.config.store.AppDatabaseOpenHelper;
import app.config.store.MigrationStep;
import app.dispatch.Database;
import app.dispatch.SchemaCallback;
import androidx.room.migration.Migration;

/** dt_config.db: config, default_config and version (schema variant 2), at version 2. */
public class ConfigDatabase extends Database {
    public static final Companion Companion = new Companion();

    @Override
    protected SchemaCallback createSchema() {
        return new AppDatabaseOpenHelper(this, 2, 2);
    }

    public static final class Companion {
        public Migration[] migrations() {
            // This 1 to 2 step is the only route to the version 2 given above.
            return new Migration[] {new MigrationStep(1).between(1, 2)};
        }
    }
}
