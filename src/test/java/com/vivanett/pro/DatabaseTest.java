/*
 * Robolectric tests of the app's SQLite layer, with most objects resolved through the shared
 * dependency container. They check that the app's database files are created and reopened, that an
 * older file is migrated, and that a file with a mismatched schema fails with an expected/found
 * message. They also check that inserts assign ids and reject nulls, that the config loader reads
 * stored versions and configs, and that the open helper picks the storage directory and logging
 * mode. Files are seeded through prepare before the module definition that opens them is built, so
 * the database meets the seeded version and tables on its first open.
 */
package com.vivanett.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import app.config.adapter.EntityDeletionAdapter;
import app.config.entity.AppConfigEntity;
import app.config.entity.VersionEntity;
import app.config.store.AppDatabaseOpenHelper;
import app.config.store.ConfigLoader;
import app.config.store.DatabaseHolder;
import app.config.store.EntityInsertionAdapter;
import app.config.store.LegacyDispatcher;
import app.di.Container;
import app.di.ModuleDefinition;
import app.di.registry.RootRegistry;
import app.dispatch.Database;
import app.dispatch.DispatchLambda;
import app.dispatch.SchemaCallback;
import app.text.entity.TextEntity;
import app.text.entity.TextVersionEntity;
import app.user.entity.UserEntity;
import app.version.entity.VersionRecord;
import database.OpenConfig;
import com.quatanix.data.db.appConfig.AppConfigDatabase;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import localconfig.ConfigLocalSource;
import model.AppConfigList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import parameter.InjectionParameters;
import user.UserLocalSource;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * The application context and the container are shared by every test here, and each test
     * resolves what it needs from the container.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Container container = Container.current();

    /**
     * Runs a module definition directly against the container's root scope with empty parameters.
     * The result is an instance built by the definition itself rather than one fetched with
     * container.get, which lets a test open a file a second time or open it after prepare.
     */
    private Object build(ModuleDefinition definition) {
        return definition.invoke(((RootRegistry) container.registry).rootScope, new InjectionParameters());
    }

    // A file of the given version holding the given tables, as an older or other build left it.
    private void prepare(String name, int version, String... sql) {
        // Mode 0 is private. The file is created if absent and the statements run in order, then
        // setVersion stamps the user version the helper reads on open. close releases the file
        // before the code under test opens it.
        SQLiteDatabase db = context.openOrCreateDatabase(name, 0, null);
        for (String statement : sql) db.execSQL(statement);
        db.setVersion(version);
        db.close();
    }

    @Test
    public void appDatabasesAreCreatedAndReopened() {
        DatabaseHolder holder = container.get(DatabaseHolder.class);
        ConfigLocalSource configs = container.get(ConfigLocalSource.class);
        UserLocalSource users = container.get(UserLocalSource.class);
        // Opening the app config database, reading the configs and saving a user touch all three
        // files, so each one exists by the time the loop checks them.
        holder.database.ensureOpen();
        assertEquals(Collections.emptyList(), configs.getConfigs());
        users.saveUser(new UserEntity(1, "ann", "pw", "u-1"));
        for (String name : new String[] {"dt_app_config.db", "dt_config.db", "dt_user.db"}) {
            assertTrue(name, context.getDatabasePath(name).exists());
        }
        // A second user source built from the definition reads back the row saved above, so the
        // data outlives a separate open of the same file.
        UserLocalSource reopened = (UserLocalSource) build(ModuleDefinition.userDatabase);
        assertEquals("ann", reopened.getUser().username);
    }

    @Test
    public void olderFileIsMigrated() {
        // The seeded file is at version 1 and has only app_config. Opening it through the
        // definition must keep row 5, add an empty version table and end at version 2.
        prepare("dt_app_config.db", 1, "CREATE TABLE `app_config` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `content` TEXT, PRIMARY KEY(`id`))",
                "INSERT INTO app_config VALUES (5, 'layout', NULL)");
        Database database = ((DatabaseHolder) build(ModuleDefinition.appConfigDatabase)).database;
        assertEquals(Arrays.asList("5"), database.readColumn("SELECT id FROM app_config"));
        assertEquals(Collections.emptyList(), database.readColumn("SELECT vid FROM version"));
        assertEquals(2, database.openHelper.getReadableDatabase().getVersion());
    }

    @Test
    public void mismatchedSchemaFailsWithExpectedAndFound() {
        // Building the source does not fail. Validation only runs on the first query, getConfigs,
        // and at least one column's nullability differs, so the message must carry the expected
        // table info first and the found one after it.
        prepare("dt_config.db", 2, "CREATE TABLE `config` (`cid` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`cid`))");
        ConfigLocalSource configs = (ConfigLocalSource) build(ModuleDefinition.configDatabase);
        String message = assertThrows(IllegalStateException.class, configs::getConfigs).getMessage();
        assertTrue(message, message.contains("config(com.quatanix.data.db.config.models.Config).\n Expected:\nTableInfo{name='config'"));
        assertTrue(message, message.contains("notNull=true") && message.contains("\n Found:\n") && message.contains("notNull=false"));
    }

    @Test
    public void textDatabaseCreatesValidatesAndAssignsIds() {
        // An anonymous Database with a schema callback built from 1 and 1, opened as text.db with
        // no migrations. Rows with id 0 get the assigned ids 1 and then 2, while an explicit id 1
        // collides with an existing row and raises a constraint exception.
        Database text = new Database() {
            @Override
            protected SchemaCallback createSchema() {
                return new AppDatabaseOpenHelper(this, 1, 1);
            }
        };
        text.init(context, "text.db", Collections.emptyList(), false);
        assertEquals(1, new EntityInsertionAdapter(null, text, 2).insert(new TextEntity(0, "a", "b")));
        assertEquals(2, new EntityInsertionAdapter(null, text, 2).insert(new TextEntity(0, "c", "d")));
        assertThrows(SQLiteConstraintException.class, () -> new EntityInsertionAdapter(null, text, 2).insert(new TextEntity(1, "e", "f")));
        new EntityInsertionAdapter(null, text, 3).insert(new TextVersionEntity(1000, 3));
        assertEquals(Arrays.asList("3"), text.readColumn("SELECT value FROM version WHERE vid = ?", 1000));
    }

    @Test
    public void insertsReplaceAndRejectNullInNotNull() {
        // The adapter behind the DAO's source is used directly. A null content is accepted and
        // found by the IS NULL query, but a null username or config name violates NOT NULL.
        AppConfigDatabase appConfig = container.get(DatabaseHolder.class).database;
        EntityInsertionAdapter configs = (EntityInsertionAdapter) appConfig.appConfigDao().source;
        configs.insert(new AppConfigEntity("layout", "a", 1));
        configs.insert(new AppConfigEntity("data_limit", null, 1));
        assertEquals(Arrays.asList("data_limit"), appConfig.readColumn("SELECT name FROM app_config WHERE content IS NULL"));
        ConfigLocalSource local = container.get(ConfigLocalSource.class);
        // The version record with value 9 inserted into the config source's own database is what
        // getLocalVersion reports.
        new EntityInsertionAdapter(null, local.database, 4).insert(new VersionRecord(1000, 9));
        assertEquals(9, local.getLocalVersion());
        UserLocalSource users = container.get(UserLocalSource.class);
        assertThrows(SQLiteConstraintException.class, () -> users.saveUser(new UserEntity(1, null, "pw", "u")));
        assertThrows(SQLiteConstraintException.class, () -> configs.insert(new AppConfigEntity(null, "a", 2)));
    }

    @Test
    public void configLoaderReadsVersionAndStopsAtHiddenCipher() throws Exception {
        DatabaseHolder holder = container.get(DatabaseHolder.class);
        // A loader built with 0 returns a config list whose layout is null while the table is
        // empty. One built with 1 returns the stored version, which is 0 before any version row
        // exists.
        assertEquals(null, ((AppConfigList) new ConfigLoader(holder, 0).call()).layout);
        assertEquals(0, new ConfigLoader(holder, 1).call());
        LegacyDispatcher versions = holder.database.versionDao();
        ((EntityInsertionAdapter) versions.source).insert(new VersionEntity(1000, 7));
        // runBlocking drives the suspend loader from plain Java by passing the lambda's
        // continuation through, and the version 7 inserted just above is read back.
        assertEquals((Object) 7, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> holder.loadStoredVersion((Continuation) c)));
        // Deleting by the same vid removes one row, so the handler reports 1.
        assertEquals(1, ((EntityDeletionAdapter) versions.pending).handle(new VersionEntity(1000, 0)));
        // A content laid out as the decryption reads it: 4-byte key length, Base64 key, Base64 IV and cipher text.
        ((EntityInsertionAdapter) holder.database.appConfigDao().source).insert(new AppConfigEntity("layout", "\0\0\0\4a2V5" + "A".repeat(44), 1));
        // The hidden cipher names stop the decryption, which gives empty text, and that is no JSON object.
        assertEquals("Not a JSON Object: null", assertThrows(IllegalStateException.class,
                () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> holder.loadStoredConfigs((Continuation) c))).getMessage());
    }

    @Test
    public void openHelperUsesNoBackupDirectoryAndWriteAheadLogging() {
        Database user = container.get(UserLocalSource.class).database;
        // The two OpenConfig flag sets are compared. The first places the file in the no-backup
        // directory with write-ahead logging on, and the second places it in the usual database
        // directory with logging off.
        SQLiteDatabase db = ((SQLiteOpenHelper) new DispatchLambda(1, new OpenConfig(context, "nb.db", user, true, false, true)).invoke()).getWritableDatabase();
        assertEquals(new File(context.getNoBackupFilesDir(), "nb.db").getAbsolutePath(), db.getPath());
        assertTrue(db.isWriteAheadLoggingEnabled());
        db = ((SQLiteOpenHelper) new DispatchLambda(1, new OpenConfig(context, "plain.db", user, false, false, false)).invoke()).getWritableDatabase();
        assertEquals(context.getDatabasePath("plain.db").getAbsolutePath(), db.getPath());
        assertFalse(db.isWriteAheadLoggingEnabled());
    }
}
