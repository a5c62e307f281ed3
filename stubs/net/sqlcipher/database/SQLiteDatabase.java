// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase: plain SQLite through
// android.database.sqlite. Keys are ignored, "ATTACH ... KEY '...'" attaches without one, and
// "SELECT sqlcipher_export('db')" copies every table of main into the attached db. Nothing is
// decrypted.
package net.sqlcipher.database;

import android.content.Context;
import android.database.Cursor;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SQLiteDatabase {
    public interface CursorFactory {
    }

    private static final Pattern EXPORT = Pattern.compile("(?i)\\s*SELECT\\s+sqlcipher_export\\('(\\w+)'\\)\\s*;?\\s*");

    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * SQLCipher loads its native libraries here, but this stub does nothing because it runs on
     * Android's own SQLite.
     */
    public static void loadLibs(Context context) {
    }

    public static SQLiteDatabase openOrCreateDatabase(File file, String password, CursorFactory factory) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null));
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void rawExecSQL(String sql) {
        Matcher export = EXPORT.matcher(sql);
        if (!export.matches()) {
            db.execSQL(sql.replaceAll("(?i)\\s+KEY\\s+'[^']*'", ""));
            return;
        }
        String target = export.group(1);
        try (Cursor tables = db.rawQuery("SELECT name, sql FROM main.sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%'", null)) {
            while (tables.moveToNext()) {
                String table = tables.getString(0).replace("\"", "\"\"");
                db.execSQL(tables.getString(1).replaceFirst("(?i)^CREATE\\s+TABLE\\s+(IF\\s+NOT\\s+EXISTS\\s+)?", "CREATE TABLE " + target + "."));
                db.execSQL("INSERT INTO " + target + ".\"" + table + "\" SELECT * FROM main.\"" + table + "\"");
            }
        }
    }

    public void close() {
        db.close();
    }
}
