// Stand-in for an obfuscated helper class: Room's column lookup, Kotlin's lazy property read, and the base of the gRPC clients.
package com.bumptech.glide;

import android.database.Cursor;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

public class c_2 {
    public static int m(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    public static Object s(Lazy lazy, KProperty property) {
        return lazy.getValue();
    }
}
