/*
 * Builds and checks one of four fixed SQLite schemas, chosen by the variant given at construction.
 * Variant 0 is app_config plus version, 1 is text plus version, 2 is config, default_config and
 * version, and any other value is the user table. createAllTables runs the CREATE TABLE IF NOT
 * EXISTS statements for that variant and writes its identity hash into room_master_table. validate
 * builds the same tables as expected TableInfo objects and compares each one with what
 * TableInfo.read finds in the open database. Both switches use the same variant-to-tables mapping,
 * so a column changed in one must be changed in the other.
 */
package app.config.store;

import app.common.ValidationResult;
import app.db.ColumnInfo;
import androidx.room.util.TableInfo;
import app.dispatch.Database;
import app.dispatch.SchemaCallback;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabaseOpenHelper extends SchemaCallback {
    /**
     * Selects the schema in both createAllTables and validate. A value outside 0 to 2 falls to the
     * user-table default instead of failing.
     */
    public final int variant;
    public final Database database;

    /**
     * i10 goes to SchemaCallback unchanged and i11 becomes the variant. Swapping the two arguments
     * quietly selects a different schema.
     */
    public AppDatabaseOpenHelper(Database database, int i10, int i11) {
        super(i10);
        this.variant = i11;
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase sqlWriter) {
        // Each case ends in return, so a call writes exactly one schema. Because of IF NOT EXISTS,
        // calling it again on an existing database leaves the tables and their rows in place.
        switch (this.variant) {
            case 0:
                // content is the only column here without NOT NULL, and validate expects it to be
                // nullable to match.
                sqlWriter.execSql("CREATE TABLE IF NOT EXISTS `app_config` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
                sqlWriter.execSql("CREATE TABLE IF NOT EXISTS `version` (`vid` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`vid`))");
                sqlWriter.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps room_master_table to one row and
                // overwrites any hash stored earlier.
                sqlWriter.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a69fd4009e635daaa28d25b6e91edb47')");
                return;
            case 1:
                // AUTOINCREMENT lets the kind 2 insert in EntityInsertionAdapter pass an id of 0
                // and have SQLite assign the next id.
                sqlWriter.execSql("CREATE TABLE IF NOT EXISTS `text` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `value` TEXT NOT NULL)");
                sqlWriter.execSql("CREATE TABLE IF NOT EXISTS `version` (`vid` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`vid`))");
                sqlWriter.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                sqlWriter.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73e70ddb2591c6aa7f69148d7fccc669')");
                return;
            case 2:
                sqlWriter.execSql("CREATE TABLE IF NOT EXISTS `config` (`cid` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`cid`))");
                // _cid is the key of default_config. config_id is a plain NOT NULL integer with no
                // foreign key, which matches the empty foreign-key set in validate.
                sqlWriter.execSql("CREATE TABLE IF NOT EXISTS `default_config` (`_cid` INTEGER NOT NULL, `config_id` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`_cid`))");
                sqlWriter.execSql("CREATE TABLE IF NOT EXISTS `version` (`vid` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`vid`))");
                sqlWriter.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                sqlWriter.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4795efcb5fcce7fac223bfa2fef9d173')");
                return;
            default:
                // Reached by every variant except 0, 1 and 2. Unlike the other three schemas, this
                // one has no version table.
                sqlWriter.execSql("CREATE TABLE IF NOT EXISTS `user` (`uid` INTEGER NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                sqlWriter.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                sqlWriter.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1b49878bb9bb4fe06529bdc688b3da5f')");
                return;
        }
    }

    @Override
    public final ValidationResult validate(SupportSQLiteDatabase sqlWriter) {
        // Checks the tables in the order they are created and returns at the first mismatch, so
        // only the first differing table is reported.
        switch (this.variant) {
            case 0:
                HashMap hashMap = new HashMap(3);
                // The third argument is true for each NOT NULL column. The fourth is 1 only for
                // the PRIMARY KEY column. Both mirror the DDL in createAllTables.
                hashMap.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                hashMap.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
                hashMap.put("content", new ColumnInfo("content", "TEXT", false, 0, null, 1));
                // These two empty sets are TableInfo's foreign keys and indices, so the live table
                // must have neither for equals to pass.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("app_config", hashMap, hashSet, hashSet2);
                // Reads the columns, foreign keys and indices that the open database actually has
                // for app_config.
                TableInfo read = TableInfo.read(sqlWriter, "app_config");
                if (!tableInfo.equals(read)) {
                    // A failed result carries both descriptions as text, Expected first and Found
                    // second, with false as the validity flag.
                    return new ValidationResult("app_config(com.quatanix.data.db.appConfig.models.AppConfigModel).\n Expected:\n" + tableInfo + "\n Found:\n" + read, false);
                }
                HashMap hashMap2 = new HashMap(2);
                hashMap2.put("vid", new ColumnInfo("vid", "INTEGER", true, 1, null, 1));
                hashMap2.put("value", new ColumnInfo("value", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("version", hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(sqlWriter, "version");
                if (!tableInfo2.equals(read2)) {
                    return new ValidationResult("version(com.quatanix.data.db.appConfig.models.Version).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2, false);
                }
                // Reached only when every table of this variant matched; the message is null.
                return new ValidationResult((Object) null, true);
            // Runs the same two-step check as case 0, here for the text and version tables.
            case 1:
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("label", new ColumnInfo("label", "TEXT", true, 0, null, 1));
                hashMap3.put("value", new ColumnInfo("value", "TEXT", true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("text", hashMap3, hashSet5, hashSet6);
                TableInfo read3 = TableInfo.read(sqlWriter, "text");
                if (!tableInfo3.equals(read3)) {
                    return new ValidationResult("text(com.quatanix.data.db.appText.models.Text).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3, false);
                }
                HashMap hashMap4 = new HashMap(2);
                hashMap4.put("vid", new ColumnInfo("vid", "INTEGER", true, 1, null, 1));
                hashMap4.put("value", new ColumnInfo("value", "INTEGER", true, 0, null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("version", hashMap4, hashSet7, hashSet8);
                TableInfo read4 = TableInfo.read(sqlWriter, "version");
                if (!tableInfo4.equals(read4)) {
                    return new ValidationResult("version(com.quatanix.data.db.appText.models.Version).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4, false);
                }
                return new ValidationResult((Object) null, true);
            // This variant has three tables to check, the only one with more than two.
            case 2:
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("cid", new ColumnInfo("cid", "INTEGER", true, 1, null, 1));
                hashMap5.put("content", new ColumnInfo("content", "TEXT", true, 0, null, 1));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo("config", hashMap5, hashSet9, hashSet10);
                TableInfo read5 = TableInfo.read(sqlWriter, "config");
                if (!tableInfo5.equals(read5)) {
                    return new ValidationResult("config(com.quatanix.data.db.config.models.Config).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5, false);
                }
                HashMap hashMap6 = new HashMap(3);
                hashMap6.put("_cid", new ColumnInfo("_cid", "INTEGER", true, 1, null, 1));
                hashMap6.put("config_id", new ColumnInfo("config_id", "INTEGER", true, 0, null, 1));
                hashMap6.put("content", new ColumnInfo("content", "TEXT", true, 0, null, 1));
                HashSet hashSet11 = new HashSet(0);
                HashSet hashSet12 = new HashSet(0);
                TableInfo tableInfo6 = new TableInfo("default_config", hashMap6, hashSet11, hashSet12);
                TableInfo read6 = TableInfo.read(sqlWriter, "default_config");
                if (!tableInfo6.equals(read6)) {
                    return new ValidationResult("default_config(com.quatanix.data.db.config.models.DefaultConfig).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6, false);
                }
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put("vid", new ColumnInfo("vid", "INTEGER", true, 1, null, 1));
                hashMap7.put("value", new ColumnInfo("value", "INTEGER", true, 0, null, 1));
                HashSet hashSet13 = new HashSet(0);
                HashSet hashSet14 = new HashSet(0);
                TableInfo tableInfo7 = new TableInfo("version", hashMap7, hashSet13, hashSet14);
                TableInfo read7 = TableInfo.read(sqlWriter, "version");
                if (!tableInfo7.equals(read7)) {
                    return new ValidationResult("version(com.quatanix.data.db.config.models.Version).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7, false);
                }
                return new ValidationResult((Object) null, true);
            // A single-table check for the user schema, which every variant outside 0 to 2 uses.
            // uid is its only key column.
            default:
                HashMap hashMap8 = new HashMap(4);
                hashMap8.put("uid", new ColumnInfo("uid", "INTEGER", true, 1, null, 1));
                hashMap8.put("username", new ColumnInfo("username", "TEXT", true, 0, null, 1));
                hashMap8.put("password", new ColumnInfo("password", "TEXT", true, 0, null, 1));
                hashMap8.put("uuid", new ColumnInfo("uuid", "TEXT", true, 0, null, 1));
                HashSet hashSet15 = new HashSet(0);
                HashSet hashSet16 = new HashSet(0);
                TableInfo tableInfo8 = new TableInfo("user", hashMap8, hashSet15, hashSet16);
                TableInfo read8 = TableInfo.read(sqlWriter, "user");
                if (!tableInfo8.equals(read8)) {
                    return new ValidationResult("user(com.quatanix.data.db.user.User).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read8, false);
                }
                return new ValidationResult((Object) null, true);
        }
    }
}
