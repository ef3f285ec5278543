// Stand-in for Room's SupportSQLiteOpenHelper.Configuration: what DispatchLambda kind 1 builds an open helper from.
package database;

import android.content.Context;

import app.dispatch.Database;

/**
 * Holds the six open settings as final fields, set only by the constructor.
 */
public final class OpenConfig {
    public final Context context;
    public final String name;
    public final Database callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    public final boolean writeAheadLoggingEnabled;

    public OpenConfig(Context context, String name, Database callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery, boolean writeAheadLoggingEnabled) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        this.writeAheadLoggingEnabled = writeAheadLoggingEnabled;
    }
}
