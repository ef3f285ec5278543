/*
 * Runs one of two database reads when called, chosen by kind. Kind 0 loads every app_config row
 * and turns the rows into one app configuration object; any other value returns the stored version
 * number. Both paths reach the database through the DatabaseHolder's AppConfigDatabase and run a
 * QueryStatement. Each frees its cursor and statement in a finally block before working with the
 * rows. In the config path each content string is decrypted, Base64-decoded and parsed as JSON,
 * and the companion builds the result from the parsed list.
 */
package app.config.store;

import android.database.Cursor;

import app.codec.Base64;
import app.config.entity.AppConfigEntity;
import app.config.entity.VersionEntity;
import app.config.json.AppConfigJson;
import app.config.json.AppConfigJsonCompanion;
import app.config.json.AppConfigModel;
import app.dispatch.Database;
import app.dispatch.QueryStatement;
import app.support.SupportUtils;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

public final class ConfigLoader implements Callable {
    public final int kind;
    public final DatabaseHolder holder;

    /**
     * kind is fixed for the loader's whole life. Only 0 selects the config read; every other value
     * reads the version.
     */
    public ConfigLoader(DatabaseHolder databaseHolder, int i10) {
        this.kind = i10;
        this.holder = databaseHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        VersionEntity version = null;
        DatabaseHolder databaseHolder = this.holder;
        switch (this.kind) {
            case 0: {
                // Fails at once if the holder is null, before any database access.
                SupportUtils.checkParameterNotNull("this$0", databaseHolder);
                AppConfigJsonCompanion appConfigJson = AppConfigJson.Companion;
                InstanceContext appConfigDao = databaseHolder.database.appConfigDao();
                // getClass() is called only for its side effect: a null DAO throws
                // NullPointerException here.
                appConfigDao.getClass();
                QueryStatement acquire = QueryStatement.acquire("SELECT * FROM app_config", 0);
                Database roomDatabase = (Database) appConfigDao.target;
                // The database must be open before the query runs.
                roomDatabase.ensureOpen();
                Cursor query = com.bumptech.glide.d_2.E(roomDatabase, acquire);
                ArrayList arrayList;
                try {
                    // Columns are looked up by name, so reading the rows does not depend on the
                    // column order that SELECT * returns.
                    int columnIndexOrThrow4 = com.bumptech.glide.c_2.m(query, "id");
                    int columnIndexOrThrow5 = com.bumptech.glide.c_2.m(query, "name");
                    int columnIndexOrThrow6 = com.bumptech.glide.c_2.m(query, "content");
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int i11 = query.getInt(columnIndexOrThrow4);
                        String name = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        // AppConfigEntity takes name, content and then id, which is not the
                        // table's column order.
                        arrayList.add(new AppConfigEntity(name, query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), i11));
                    }
                } finally {
                    // Closing and releasing in finally frees the cursor and statement even when a
                    // column lookup or read throws.
                    query.close();
                    acquire.release();
                }
                // Sized to the row count, because arrayList is a Collection.
                ArrayList<AppConfigModel> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String content = ((AppConfigEntity) it.next()).content;
                    // Decrypts first, then Base64-decodes, then parses, giving one model per row
                    // in query order. A null content skips decryption and passes null to
                    // Base64.decode. id and name are not used after this point.
                    arrayList2.add(AppConfigJson.Companion.parseAppConfigJson(Base64.decode(content != null ? SupportUtils.decryptSecret(content) : null).asString()));
                }
                return appConfigJson.createFromJsonArray(arrayList2);
            }
            default: {
                SupportUtils.checkParameterNotNull("this$0", databaseHolder);
                LegacyDispatcher versionDao = databaseHolder.database.versionDao();
                versionDao.getClass();
                // Only the vid 1000 row is read. Since vid is the primary key, moveToFirst sees at
                // most one row; without it the version is 0.
                QueryStatement acquire2 = QueryStatement.acquire("SELECT * FROM version WHERE vid = 1000", 0);
                Database roomDatabase2 = (Database) versionDao.target;
                roomDatabase2.ensureOpen();
                Cursor query2 = com.bumptech.glide.d_2.E(roomDatabase2, acquire2);
                try {
                    int columnIndexOrThrow7 = com.bumptech.glide.c_2.m(query2, "vid");
                    int columnIndexOrThrow8 = com.bumptech.glide.c_2.m(query2, "value");
                    if (query2.moveToFirst()) {
                        version = new VersionEntity(query2.getInt(columnIndexOrThrow7), query2.getInt(columnIndexOrThrow8));
                    }
                } finally {
                    query2.close();
                    acquire2.release();
                }
                // Boxed as an Integer for call(); 0 stands for no stored version row.
                return version != null ? version.value : 0;
            }
        }
    }
}
