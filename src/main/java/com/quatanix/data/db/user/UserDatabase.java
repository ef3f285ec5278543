/*
 * User database at schema version 1; it defines no migrations.
 */
package com.quatanix.data.db.user;

import app.config.store.AppDatabaseOpenHelper;
import app.dispatch.Database;
import app.dispatch.SchemaCallback;

/** dt_user.db: user (schema variant 3), at version 1. */
public class UserDatabase extends Database {
    @Override
    protected SchemaCallback createSchema() {
        return new AppDatabaseOpenHelper(this, 1, 3);
    }
}
