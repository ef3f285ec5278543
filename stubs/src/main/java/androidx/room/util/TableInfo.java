// Stand-in for Room's TableInfo: a table's columns, foreign keys and indices, read from SQLite's table pragmas.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import app.db.ColumnInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class TableInfo {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    public static TableInfo read(SupportSQLiteDatabase db, String table) {
        Map<String, ColumnInfo> columns = new HashMap<>();
        try (Cursor c = db.query("SELECT name, type, \"notnull\", pk, dflt_value FROM pragma_table_info(?)", table)) {
            while (c.moveToNext()) {
                columns.put(c.getString(0), new ColumnInfo(c.getString(0), c.getString(1), c.getInt(2) != 0, c.getInt(3), c.isNull(4) ? null : c.getString(4), 2));
            }
        }
        // Each foreign key column becomes one string, such as orders(user_id->id). So ON DELETE,
        // ON UPDATE and how columns group into keys play no part, unlike Room's foreign key
        // comparison.
        return new TableInfo(table, columns,
                rows(db, "SELECT \"table\" || '(' || \"from\" || '->' || \"to\" || ')' FROM pragma_foreign_key_list(?)", table),
                rows(db, "SELECT name FROM pragma_index_list(?) WHERE origin = 'c'", table));
    }

    private static Set<String> rows(SupportSQLiteDatabase db, String sql, String table) {
        Set<String> rows = new TreeSet<>();
        try (Cursor c = db.query(sql, table)) {
            while (c.moveToNext()) rows.add(c.getString(0));
        }
        return rows;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) return false;
        TableInfo t = (TableInfo) o;
        return name.equals(t.name) && columns.equals(t.columns) && Objects.equals(foreignKeys, t.foreignKeys)
                && (indices == null || t.indices == null || indices.equals(t.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + new TreeMap(columns) + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
