package app.dispatch;

import app.common.ValidationResult;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** A database schema at a version (Room's RoomOpenHelper.Delegate): creates its tables and checks a file against it. */
public abstract class SchemaCallback {
    public final int version;

    public SchemaCallback(int version) {
        this.version = version;
    }

    public abstract void createAllTables(SupportSQLiteDatabase sqlWriter);

    public abstract ValidationResult validate(SupportSQLiteDatabase sqlWriter);
}
