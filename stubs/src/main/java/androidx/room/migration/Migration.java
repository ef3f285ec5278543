// Stand-in for Room's Migration: moves a database from startVersion to endVersion.
package androidx.room.migration;

import app.dispatch.SchemaCallback;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration {
    public int startVersion;
    public int endVersion;

    public final Migration between(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        return this;
    }

    // Adds the tables of the newer schema (its CREATE statements use IF NOT EXISTS).
    public void migrate(SupportSQLiteDatabase db, SchemaCallback schema) {
        schema.createAllTables(db);
    }
}
