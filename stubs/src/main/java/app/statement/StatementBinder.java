// Stand-in for Room's SupportSQLiteStatement: binds values to a compiled android SQLite statement.
package app.statement;

import android.database.sqlite.SQLiteProgram;

public final class StatementBinder {
    public final SQLiteProgram program;

    public StatementBinder(SQLiteProgram program) {
        this.program = program;
    }

    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }

    public void bindString(String value, int index) {
        program.bindString(index, value);
    }
}
