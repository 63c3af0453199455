package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for LitePal (not served): opens the app's SQLite database that DataSupport works on.
 */
public class LitePal {

    private static SQLiteDatabase sDatabase;

    public static void initialize(Context context) {
        sDatabase = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    public static SQLiteDatabase getDatabase() {
        return sDatabase;
    }
}
