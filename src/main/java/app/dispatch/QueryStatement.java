/*
 * Holds SQL and a fixed-size argument array that acquire makes new on each call. bind fills the
 * array by 1-based index, run binds every slot into the compiled query from inside the cursor
 * factory, and release nulls all slots so the values are not kept.
 */
package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;

/** A query with bound arguments (Room's RoomSQLiteQuery); release drops the bound values. */
public final class QueryStatement {
    public final String sql;
    public final Object[] args;

    private QueryStatement(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static QueryStatement acquire(String sql, int argCount) {
        return new QueryStatement(sql, argCount);
    }

    // index starts at 1, as in SQL.
    public void bind(int index, Object value) {
        // An index of 0 or above argCount throws ArrayIndexOutOfBoundsException.
        args[index - 1] = value;
    }

    public void release() {
        Arrays.fill(args, null);
    }

    Cursor run(SQLiteDatabase db) {
        return db.rawQueryWithFactory((database, driver, table, query) -> {
            for (int i = 0; i < args.length; i++) {
                Object value = args[i];
                if (value == null) {
                    query.bindNull(i + 1);
                } else if (value instanceof Double || value instanceof Float) {
                    query.bindDouble(i + 1, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    query.bindLong(i + 1, ((Number) value).longValue());
                } else if (value instanceof byte[]) {
                    query.bindBlob(i + 1, (byte[]) value);
                } else {
                    query.bindString(i + 1, value.toString());
                }
            }
            return new SQLiteCursor(driver, table, query);
        }, sql, null, null);
    }
}
