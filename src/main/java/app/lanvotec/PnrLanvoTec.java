/*
 * Keeps a short history of pnr_number values in one SQLite table with an auto-incrementing id.
 * savePnr appends until eight rows exist and after that overwrites the newest row. getPnrs returns
 * every stored number as a string list, or null if the query throws.
 */
package app.lanvotec;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class PnrLanvoTec extends SQLiteOpenHelper {
    public PnrLanvoTec(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // null replaces the factory argument, so the default cursor type is used.
        super(context, name, null, version);
    }

    @Override
    public void onCreate( SQLiteDatabase db) {
        db.execSQL("CREATE table recent_data_pnr" +
                " (  id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                "pnr_number String)");
    }

    public void savePnr(String pnrNumber)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor videosCursor = db.rawQuery("Select * From recent_data_pnr",null);
        videosCursor.moveToFirst();
        int rowCount = videosCursor.getCount();
        videosCursor.close();
        // Past seven rows the newest row is overwritten instead of adding another
        if(rowCount>7){
            // With ids 1 to 8 stored, a ninth save sees 8 rows and rewrites row 8's number, so the
            // table stays at eight rows.
            String query=" UPDATE recent_data_pnr Set pnr_number = ?  WHERE id = (SELECT MAX(id) FROM recent_data_pnr)";
            Log.d("query",query);
            db.execSQL(query, new Object[]{pnrNumber});
        }else {
            ContentValues values = new ContentValues();
            values.put("pnr_number",pnrNumber);

            db.insert("recent_data_pnr", null, values);
            db.close();
        }
    }

    /**
     * SuppressLint("Range") silences the lint warning that getColumnIndex may return -1 for a
     * missing column.
     */
    @SuppressLint("Range")
    public ArrayList getPnrs()
    {
        try {
            Cursor videosCursor = this.getReadableDatabase().rawQuery("Select * From recent_data_pnr", null);
            // The cursor starts before the first row, so this move is needed for the first
            // getString to read row one.
            videosCursor.moveToFirst();
            ArrayList pnrNumbers = new ArrayList<>();
            if (videosCursor.getCount() != 0)
                for (int i = 0; i < videosCursor.getCount(); i++) {
                   String pnrNumber=   videosCursor.getString(videosCursor.getColumnIndex("pnr_number"));
                    videosCursor.moveToNext();
                    pnrNumbers.add(pnrNumber);
                }
            videosCursor.close();
            return pnrNumbers;
        }catch (Exception e)
        {
            Log.d("errror",String.valueOf(e.getMessage()));
            return null;
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
