/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase: the library's native code cannot
 * load in Robolectric's JVM, and the app opens its database unencrypted through
 * android.database.sqlite. Only loadLibs(Context), which the HQI report screen calls, is kept.
 */
package net.sqlcipher.database;

import android.content.Context;

public class SQLiteDatabase {

    public static void loadLibs(Context context) {
    }
}
