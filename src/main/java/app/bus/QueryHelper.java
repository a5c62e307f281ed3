package app.bus;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Runs a query built from its three parts and moves the cursor to the first row. */
public class QueryHelper {
    public static Cursor query(String prefix, String value, String suffix, SQLiteDatabase db, String[] args) {
        Cursor cursor = db.rawQuery(prefix + value + suffix, args);
        cursor.moveToFirst();
        return cursor;
    }

    public static Cursor rawQuery(String prefix, String value, String suffix, SQLiteDatabase db, String[] args) {
        return query(prefix, value, suffix, db, args);
    }
}
