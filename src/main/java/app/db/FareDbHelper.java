/*
 * Reads metro fare strings from tables in an SQLite database that this helper never creates or
 * upgrades. Each fare getter first turns the station name into a row key through getFareNameIndex
 * and queries one fare table by that key. It then calls getFareNameIndex again on the column name
 * to pick which column of that row to read. The four getters differ only in table and key column:
 * the single and unlimited tables take the key unquoted, while the return and 45-minute tables
 * take it in quotes.
 */
package app.db;

import app.bus.QueryHelper;
import app.altevio.ui.TextBuilder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FareDbHelper extends SQLiteOpenHelper {

    public FareDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The factory argument is not passed on; null makes SQLite use its default cursor factory.
        super(context, name, null, version);

    }

    /**
     * No tables are created here, so the fare tables must already exist in the database file for
     * any getter to find rows.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {


    }
    public String getSingleFare(String COLUMN_NAME , String STATION_NAME)
    {
        SQLiteDatabase db= getReadableDatabase();

        String SQL= TextBuilder.create("select * from  metro_single_fare where  id = ").append(getFareNameIndex(STATION_NAME)).toString();
        Cursor cursor = db.rawQuery(SQL,null);

        try {
            cursor.moveToFirst();

            // The column position is the looked-up index itself: if the column name maps to index
            // 3, getString(3) reads the row's fourth column.
            return cursor.getString(getFareNameIndex(COLUMN_NAME));
        } finally {
            cursor.close();
        }
    }
    public String getUnlimitedFare(String COLUMN_NAME , String STATION_NAME)
    {
        SQLiteDatabase db= getReadableDatabase();

        // This table is keyed by its [index] column, which is bracketed because index is an SQL
        // keyword.
        String SQL= TextBuilder.create("select * from  metro_unlimited_fare where [index]  = ").append(getFareNameIndex(STATION_NAME)).toString();
        Cursor cursor = db.rawQuery(SQL,null);

        try {
            cursor.moveToFirst();

            return cursor.getString(getFareNameIndex(COLUMN_NAME));
        } finally {
            cursor.close();
        }
    }
    public String getReturnFare(String COLUMN_NAME , String STATION_NAME)
    {
        SQLiteDatabase db= getReadableDatabase();

        String SQL= TextBuilder.create("select * from  metro_return_fare where  id = '").append(getFareNameIndex(STATION_NAME)).append("'").toString();
        Cursor cursor = db.rawQuery(SQL,null);

        try {
            cursor.moveToFirst();

            return cursor.getString(getFareNameIndex(COLUMN_NAME));
        } finally {
            cursor.close();
        }
    }
    @SuppressLint("Range")
    public int getFareNameIndex(String STATION_NAME)
    {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = QueryHelper.query("select * from metro_fare_names where FULL_NAME = '",
                STATION_NAME,
                "'",
                db,null);
        try {
            // The cursor is read without being moved here, so which row is read depends on the
            // cursor QueryHelper.query returns; the value comes from the column literally named
            // index.
            return cursor.getInt(cursor.getColumnIndex("index"));
        } finally {
            cursor.close();
        }
    }
    public String getFortyFiveMinuteFare(String  COLUMN_NAME , String STATION_NAME)
    {
        SQLiteDatabase db= getReadableDatabase();

        String SQL= TextBuilder.create("select * from  metro_45_fare where  id = '").append(getFareNameIndex(STATION_NAME)).append("'").toString();
        Cursor cursor = db.rawQuery(SQL,null);

        try {
            cursor.moveToFirst();

            return cursor.getString(getFareNameIndex(COLUMN_NAME));
        } finally {
            cursor.close();
        }
    }
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
