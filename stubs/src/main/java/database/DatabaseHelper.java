// Stand-in for Room's framework open helper: a SQLiteOpenHelper whose create, upgrade and open steps are its database's.
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.dispatch.Database;

import callbacks.ErrorHandlerCallback;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public final Database callback;

    /**
     * allowDataLossOnRecovery is ignored, and downgrades throw, where Room hands them to its
     * callback.
     */
    public DatabaseHelper(Context context, String name, ErrorHandlerCallback errorHandler, Database callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.schema.version, errorHandler);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(db);
    }
}
