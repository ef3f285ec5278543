// Stand-in for Room's Migration: moves a database from startVersion to endVersion.
package app.migrate;

import app.dispatch.SchemaCallback;
import app.sqlite.SqlWriter;

public class Migration {
    public int startVersion;
    public int endVersion;

    public final Migration between(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        return this;
    }

    // Adds the tables of the newer schema (its CREATE statements use IF NOT EXISTS).
    public void migrate(SqlWriter db, SchemaCallback schema) {
        schema.createAllTables(db);
    }
}
