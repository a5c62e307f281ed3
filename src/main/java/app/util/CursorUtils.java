package app.util;

import android.database.Cursor;

import java.util.List;

public class CursorUtils {
    /** Adds the current row's value of the named column to the list. */
    public static void addColumnValue(Cursor cursor, String column, List<String> list) {
        list.add(cursor.getString(cursor.getColumnIndex(column)));
    }
}
