// Stand-in for an obfuscated helper class: Room's DBUtil.query and Kotlin's Result helpers.
package com.bumptech.glide;

import android.database.Cursor;

import app.dispatch.Database;
import app.dispatch.QueryStatement;

import kotlin.ResultKt;

public final class d_2 {
    public static Cursor E(Database database, QueryStatement statement) {
        return database.query(statement);
    }

    public static void J(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object r(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
