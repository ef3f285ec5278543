package user;

import android.database.Cursor;

import app.config.store.EntityInsertionAdapter;
import app.user.entity.UserEntity;

import com.quatanix.data.db.user.UserDatabase;

import usecase.AccountUseCase;

/** The user's account, kept in the user database. */
public final class UserLocalSource implements AccountUseCase {
    public final UserDatabase database;

    public UserLocalSource(UserDatabase database) {
        this.database = database;
    }

    // The stored user, or null when none is stored.
    public UserEntity getUser() {
        try (Cursor c = database.query("SELECT * FROM `user` LIMIT 1")) {
            if (!c.moveToFirst()) {
                return null;
            }
            return new UserEntity(c.getInt(c.getColumnIndexOrThrow("uid")), c.getString(c.getColumnIndexOrThrow("username")),
                    c.getString(c.getColumnIndexOrThrow("password")), c.getString(c.getColumnIndexOrThrow("uuid")));
        }
    }

    // Stores the user, replacing the row with the same uid.
    public void saveUser(UserEntity user) {
        new EntityInsertionAdapter(this, database, 5).insert(user);
    }
}
