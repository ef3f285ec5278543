package app.dispatch;

import app.common.ValidationResult;
import app.sqlite.SqlWriter;

/** A database schema at a version (Room's RoomOpenHelper.Delegate): creates its tables and checks a file against it. */
public abstract class SchemaCallback {
    public final int version;

    public SchemaCallback(int version) {
        this.version = version;
    }

    public abstract void createAllTables(SqlWriter sqlWriter);

    public abstract ValidationResult validate(SqlWriter sqlWriter);
}
