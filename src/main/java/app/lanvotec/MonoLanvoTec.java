/*
 * Keeps recent mono station pairs in two SQLite tables: recent_data_mono holds a single latest
 * pair, while recent_data_mono_1 keeps a numbered history of up to eight pairs. Each save method
 * counts its table's rows and then inserts or updates. Each getter walks every row into a list of
 * {prev_station, next_station} string arrays and returns null if anything throws.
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

public class MonoLanvoTec extends SQLiteOpenHelper {
    public MonoLanvoTec(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate( SQLiteDatabase db) {
        db.execSQL("CREATE table recent_data_mono (prev_station String , next_station String)");
        // The AUTOINCREMENT id gives each history row a rising number, which the capped save uses
        // to find the newest row.
        db.execSQL("CREATE table recent_data_mono_1" +
                " (  id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                "prev_station String , next_station String)");
    }

    public void saveMonoStations(String startStationId,String stopStationId)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Here the count is read through the writable handle, so one connection serves both the
        // query and the write.
        Cursor videosCursor = db.rawQuery("Select * from recent_data_mono",null);
        int rowCount = videosCursor.getCount();
        videosCursor.close();
        // The rule matches the metro table: 0 rows inserts, exactly 1 row is overwritten by the
        // unfiltered UPDATE, and more than 1 inserts again.
        if(rowCount==1) {
            db.execSQL("Update recent_data_mono Set prev_station = ? ,next_station = ?", new Object[]{startStationId, stopStationId});
        }
        else
        {
            ContentValues values = new ContentValues();
            values.put("prev_station",startStationId);
            values.put("next_station",stopStationId);
            db.insert("recent_data_mono", null, values);
            db.close();

        }
    }

    public void saveCappedMonoStations(String startStationId,String stopStationId)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor videosCursor = db.rawQuery("Select * From recent_data_mono_1",null);
        videosCursor.moveToFirst();
        int rowCount = videosCursor.getCount();
        videosCursor.close();
        // Past seven rows the newest row is overwritten instead of adding another
        if(rowCount>7){
            // On a fresh table, calls one to eight see counts 0 to 7 and insert, leaving ids 1 to
            // 8. The ninth call sees 8 and replaces row 8's stations, found by MAX(id) because
            // AUTOINCREMENT ids only grow.
            String query=" UPDATE recent_data_mono_1 Set prev_station = ? ,next_station = ? WHERE id = (SELECT MAX(id) FROM recent_data_mono_1)";
            Log.d("query",query);
            db.execSQL(query, new Object[]{startStationId, stopStationId});
        }else {
            ContentValues values = new ContentValues();
            values.put("prev_station",startStationId);
            values.put("next_station",stopStationId);
            db.insert("recent_data_mono_1", null, values);
            db.close();
        }
    }


    @SuppressLint("Range")
    public ArrayList getMonoStations()
    {
        try {
            // This is usually one row, since saveMonoStations overwrites once a row exists; before
            // any save the result is an empty list.
            Cursor videosCursor = this.getReadableDatabase().rawQuery("Select * From recent_data_mono", null);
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
            videosCursor.close();
            return stations;
        }catch (Exception e)
        {
            Log.d("errror",String.valueOf(e.getMessage()));
            return null;
        }
    }

    @SuppressLint("Range")
    public ArrayList getCappedMonoStations()
    {
        try {
            // Rows come back in stored order, with no ORDER BY, as {prev_station, next_station}
            // arrays; null signals a failed query.
            Cursor videosCursor = this.getReadableDatabase().rawQuery("Select * From recent_data_mono_1", null);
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
            videosCursor.close();
            return stations;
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
