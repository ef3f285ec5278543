package app.config.adapter;

import android.database.sqlite.SQLiteStatement;

import app.config.entity.VersionEntity;
import app.dispatch.Database;
import app.dispatch.SqlStatementBase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Deletes version rows by vid (Room's deletion adapter of the version store, kind 1). */
public final class EntityDeletionAdapter extends SqlStatementBase {
    public EntityDeletionAdapter(Object owner, Database database, int kind) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `version` WHERE `vid` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statementBinder, Object obj) {
        statementBinder.bindLong(1, ((VersionEntity) obj).vid);
    }

    // The number of rows deleted.
    public int handle(Object entity) {
        try (SQLiteStatement statement = compile(entity)) {
            return statement.executeUpdateDelete();
        }
    }
}
