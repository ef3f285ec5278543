/*
 * Supplies an insert statement and its parameter binding for six entity shapes, chosen by the kind
 * given at construction. createQuery returns SQL with ? placeholders, and bind fills those
 * placeholders from an entity of the matching class. The two switches must stay aligned case by
 * case, or a cast or a binding fails. Kinds 1, 3 and 4 share the same version upsert but bind
 * three different entity classes.
 */
package app.config.store;

import app.config.entity.AppConfigEntity;
import app.config.entity.VersionEntity;
import app.dispatch.Database;
import app.dispatch.SqlStatementBase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.text.entity.TextEntity;
import app.text.entity.TextVersionEntity;
import app.user.entity.UserEntity;
import app.version.entity.VersionRecord;

public final class EntityInsertionAdapter extends SqlStatementBase {
    public final int kind;
    public final Object entity;

    /**
     * kind picks both the SQL and the cast in bind. obj is stored as entity, but bind works on the
     * object passed to it.
     */
    public EntityInsertionAdapter(Object obj, Database database, int i10) {
        super(database);
        this.kind = i10;
        this.entity = obj;
    }

    @Override
    public final String createQuery() {
        // Any kind outside 0 to 4 gives the user insert. Every query except kind 2 uses INSERT OR
        // REPLACE, so a row with an existing key is replaced instead of failing.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `app_config` (`id`,`name`,`content`) VALUES (?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `version` (`vid`,`value`) VALUES (?,?)";
            case 2:
                // nullif turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id;
                // a nonzero id is kept. With OR ABORT a duplicate key fails: for example, id 0
                // inserts a new row, but id 5 aborts when row 5 already exists.
                return "INSERT OR ABORT INTO `text` (`id`,`label`,`value`) VALUES (nullif(?, 0),?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `version` (`vid`,`value`) VALUES (?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `version` (`vid`,`value`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `user` (`uid`,`username`,`password`,`uuid`) VALUES (?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statementBinder, Object obj) {
        // Placeholder indexes start at 1 and follow the column order in createQuery. bindString
        // here takes the value first and the index second, unlike bindLong and bindNull.
        switch (this.kind) {
            case 0:
                AppConfigEntity appConfigEntity = (AppConfigEntity) obj;
                statementBinder.bindLong(1, appConfigEntity.id);
                String name = appConfigEntity.name;
                // A null name is bound as SQL NULL. app_config declares name NOT NULL with no
                // default, so SQLite rejects such a row even under OR REPLACE.
                if (name == null) {
                    statementBinder.bindNull(2);
                } else {
                    statementBinder.bindString(name, 2);
                }
                String content = appConfigEntity.content;
                if (content == null) {
                    statementBinder.bindNull(3);
                    return;
                } else {
                    statementBinder.bindString(content, 3);
                    return;
                }
            // Kinds 1, 3 and 4 bind the same way, two longs for vid and value, but each casts to
            // its own entity class. Passing any other class throws ClassCastException.
            case 1:
                VersionEntity versionEntity = (VersionEntity) obj;
                statementBinder.bindLong(1, versionEntity.vid);
                statementBinder.bindLong(2, versionEntity.value);
                return;
            case 2:
                TextEntity textEntity = (TextEntity) obj;
                // An id of 0 becomes NULL through nullif in the query, which asks SQLite for a
                // generated id.
                statementBinder.bindLong(1, textEntity.id);
                String label = textEntity.label;
                if (label == null) {
                    statementBinder.bindNull(2);
                } else {
                    statementBinder.bindString(label, 2);
                }
                String value = textEntity.value;
                if (value == null) {
                    statementBinder.bindNull(3);
                    return;
                } else {
                    statementBinder.bindString(value, 3);
                    return;
                }
            case 3:
                TextVersionEntity textVersionEntity = (TextVersionEntity) obj;
                statementBinder.bindLong(1, textVersionEntity.vid);
                statementBinder.bindLong(2, textVersionEntity.value);
                return;
            case 4:
                VersionRecord versionRecord = (VersionRecord) obj;
                statementBinder.bindLong(1, versionRecord.vid);
                statementBinder.bindLong(2, versionRecord.value);
                return;
            default:
                // All four user columns are NOT NULL in the user table, so any null bound below
                // makes the insert fail.
                UserEntity userEntity = (UserEntity) obj;
                statementBinder.bindLong(1, userEntity.uid);
                String username = userEntity.username;
                if (username == null) {
                    statementBinder.bindNull(2);
                } else {
                    statementBinder.bindString(username, 2);
                }
                String password = userEntity.password;
                if (password == null) {
                    statementBinder.bindNull(3);
                } else {
                    statementBinder.bindString(password, 3);
                }
                String uuid = userEntity.uuid;
                if (uuid == null) {
                    statementBinder.bindNull(4);
                    return;
                } else {
                    statementBinder.bindString(uuid, 4);
                    return;
                }
        }
    }
}
