// Stand-in for Room's RoomDatabase.Builder: makes the database class and opens it by name with its migrations.
package persistence;

import android.app.ActivityManager;
import android.content.Context;

import app.dispatch.Database;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DatabaseBuilder {
    public final Context context;
    public final Class klass;
    public final String name;
    public final List<Migration> migrations = new ArrayList<>();

    public DatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public DatabaseBuilder addMigrations(Migration... migrations) {
        this.migrations.addAll(Arrays.asList(migrations));
        return this;
    }

    public Database build() {
        Database database;
        try {
            database = (Database) klass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + klass.getName(), e);
        }
        // Room's automatic journal mode: write-ahead logging unless the device is low on RAM.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        database.init(context, name, migrations, activityManager == null || !activityManager.isLowRamDevice());
        return database;
    }
}
