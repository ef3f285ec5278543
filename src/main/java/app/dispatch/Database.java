/*
 * Base for a SQLite database. init creates the schema through createSchema, stores the migrations
 * and builds the open helper, and it must run before any other method because each one reads
 * schema or openHelper. onCreate creates all tables, onUpgrade chains migrations up to the new
 * version, and onOpen and the end of an upgrade check the file against the schema. query and
 * readColumn run SQL with positional arguments through QueryStatement.
 */
package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.common.ValidationResult;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import database.OpenConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * A local database (Room's RoomDatabase): its schema, its migrations and the SQLite open helper that
 * DispatchLambda kind 1 builds. Creating runs createAllTables; upgrading runs the migrations from
 * the stored version; every open checks the file against the schema.
 */
public abstract class Database {
    public SchemaCallback schema;
    public final List<Migration> migrations = new ArrayList<>();
    public SQLiteOpenHelper openHelper;

    protected abstract SchemaCallback createSchema();

    public final void init(Context context, String name, List<Migration> migrations, boolean writeAheadLogging) {
        // The schema is set before the helper is built because the create, upgrade and open
        // callbacks all read it.
        this.schema = createSchema();
        this.migrations.addAll(migrations);
        this.openHelper = (SQLiteOpenHelper) new DispatchLambda(1, new OpenConfig(context, name, this, false, false, writeAheadLogging)).invoke();
    }

    public final void ensureOpen() {
        openHelper.getWritableDatabase();
    }

    public final Cursor query(QueryStatement statement) {
        return statement.run(openHelper.getWritableDatabase());
    }

    // A query with its arguments bound in order.
    public final Cursor query(String sql, Object... args) {
        QueryStatement statement = QueryStatement.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            statement.bind(i + 1, args[i]);
        }
        // release runs whether the query returns or throws.
        try {
            return query(statement);
        } finally {
            statement.release();
        }
    }

    // The first column of every row, as text.
    public final List<String> readColumn(String sql, Object... args) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = query(sql, args)) {
            while (cursor.moveToNext()) {
                // A NULL cell adds null, and an empty result gives an empty list.
                values.add(cursor.getString(0));
            }
        }
        return values;
    }

    public final void onCreate(SQLiteDatabase db) {
        schema.createAllTables(new SupportSQLiteDatabase(db));
    }

    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        SupportSQLiteDatabase writer = new SupportSQLiteDatabase(db);
        // Each pass takes the migration from the current version that reaches farthest without
        // passing newVersion; from 1 to 4 with 1→2, 1→3 and 3→4 registered, it runs 1→3 then 3→4.
        for (int version = oldVersion; version < newVersion; ) {
            Migration next = null;
            for (Migration migration : migrations) {
                if (migration.startVersion == version && migration.endVersion > version && migration.endVersion <= newVersion
                        && (next == null || migration.endVersion > next.endVersion)) {
                    next = migration;
                }
            }
            if (next == null) {
                // A version with no usable step stops the upgrade with IllegalStateException, even
                // if steps from later versions exist.
                throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
            }
            next.migrate(writer, schema);
            version = next.endVersion;
        }
        // This runs even when no step was needed, and a mismatch throws with the validation
        // message.
        check(writer, "Migration didn't properly handle: ");
    }

    public final void onOpen(SQLiteDatabase db) {
        check(new SupportSQLiteDatabase(db), "Invalid database schema: ");
    }

    private void check(SupportSQLiteDatabase writer, String prefix) {
        ValidationResult result = schema.validate(writer);
        if (!result.isValid) {
            throw new IllegalStateException(prefix + result.message);
        }
    }
}
