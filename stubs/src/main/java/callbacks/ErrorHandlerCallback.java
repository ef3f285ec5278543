// Stand-in for the corruption handler of Room's framework open helper: hands on to Android's default handler.
package callbacks;

import android.database.DatabaseErrorHandler;
import android.database.DefaultDatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

public final class ErrorHandlerCallback implements DatabaseErrorHandler {
    // kind names the obfuscated lambda; ref is Room's unused holder of the wrapped database.
    public ErrorHandlerCallback(int kind, Object ref) {
    }

    @Override
    public void onCorruption(SQLiteDatabase db) {
        new DefaultDatabaseErrorHandler().onCorruption(db);
    }
}
