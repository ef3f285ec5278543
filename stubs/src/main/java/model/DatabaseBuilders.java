// Stand-in for Room's Room.databaseBuilder.
package model;

import android.content.Context;

import persistence.DatabaseBuilder;

public final class DatabaseBuilders {
    public static DatabaseBuilder newDatabaseBuilder(Context context, Class klass, String name) {
        return new DatabaseBuilder(context, klass, name);
    }
}
