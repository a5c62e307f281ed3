/*
 * Keeps the latest metro start/stop station pair in a one-table SQLite database and reads it back.
 * saveStations counts the rows first and then either overwrites or inserts, so once a single row
 * exists, later saves replace it. getRecentStations returns every row as a two-element string
 * array.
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

public class MetroLanvoTec extends SQLiteOpenHelper {
    public MetroLanvoTec(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The factory argument is not passed on, and null makes SQLite use its default cursor.
        super(context, name, null, version);
    }

    @Override
    public void onCreate( SQLiteDatabase db) {
        db.execSQL("CREATE table recent_data_metro (prev_station String , next_station String)");
    }

    public void saveStations(String startStationId,String stopStationId)
    {
        Log.d("inputing",startStationId+stopStationId);
        // Only the row count is needed, so the read cursor is closed before the writable handle is
        // taken.
        Cursor videosCursor = this.getReadableDatabase().rawQuery("Select * from recent_data_metro",null);
        int rowCount = videosCursor.getCount();
        videosCursor.close();
        SQLiteDatabase db = this.getWritableDatabase();
        // With 0 rows this inserts; with exactly 1 row the unfiltered UPDATE rewrites that row;
        // with 2 or more rows it would insert yet another.
        if(rowCount==1) {
            db.execSQL("Update recent_data_metro Set prev_station = ? ,next_station = ?", new Object[]{startStationId, stopStationId});
        }
        else
        {
            ContentValues values = new ContentValues();
            values.put("prev_station",startStationId);
            values.put("next_station",stopStationId);
            db.insert("recent_data_metro", null, values);
            db.close();

        }
    }

    @SuppressLint("Range")
    public ArrayList getRecentStations()
    {
        Cursor videosCursor = null;
        try {
            videosCursor = this.getReadableDatabase().rawQuery("Select * From recent_data_metro", null);
            // Each pass reads the current row and then advances, so the cursor must start on the
            // first row; an empty table yields an empty list, not null.
            videosCursor.moveToFirst();
            ArrayList<String[]> stations = new ArrayList<>();
            if (videosCursor.getCount() != 0)
                for (int i = 0; i < videosCursor.getCount(); i++) {
                    String[] station = {
                            videosCursor.getString(videosCursor.getColumnIndex("prev_station")),
                            videosCursor.getString(videosCursor.getColumnIndex("next_station"))};
                    videosCursor.moveToNext();
                    stations.add(station);
                }
            return stations;
        }catch (Exception e)
        {
            Log.d("errror",String.valueOf(e.getMessage()));
            return null;
        } finally {
            if (videosCursor != null)
                videosCursor.close();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
