// Stand-in for Room's SupportSQLiteStatement: binds values to a compiled android SQLite statement.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteProgram;

public final class SupportSQLiteStatement {
    public final SQLiteProgram program;

    public SupportSQLiteStatement(SQLiteProgram program) {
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
