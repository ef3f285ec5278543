package app.dispatch;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A statement written by createQuery and bound per entity (Room's SharedSQLiteStatement and insertion adapter). */
public abstract class SqlStatementBase {
    public final Database database;

    public SqlStatementBase(Database database) {
        this.database = database;
    }

    public abstract String createQuery();

    public abstract void bind(SupportSQLiteStatement statementBinder, Object obj);

    protected final SQLiteStatement compile(Object entity) {
        SQLiteStatement statement = database.openHelper.getWritableDatabase().compileStatement(createQuery());
        bind(new SupportSQLiteStatement(statement), entity);
        return statement;
    }

    // The new row's id; a constraint violation throws SQLiteConstraintException.
    public final long insert(Object entity) {
        try (SQLiteStatement statement = compile(entity)) {
            return statement.executeInsert();
        }
    }
}
