// Stand-in for Room's Room: databaseBuilder.
package androidx.room;

import android.content.Context;

import persistence.DatabaseBuilder;

public final class Room {
    /**
     * The name is not checked, while Room rejects a blank one.
     */
    public static DatabaseBuilder databaseBuilder(Context context, Class klass, String name) {
        return new DatabaseBuilder(context, klass, name);
    }
}
