// Stand-in for an obfuscated helper class: Room's DBUtil.query.
package com.bumptech.glide;

import android.database.Cursor;

import app.dispatch.Database;
import app.dispatch.QueryStatement;

public final class d_2 {
    public static Cursor E(Database database, QueryStatement statement) {
        return database.query(statement);
    }
}
