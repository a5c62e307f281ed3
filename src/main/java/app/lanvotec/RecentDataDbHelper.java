/*
 * Keeps two kinds of station data in one database. recent_data holds the latest single pair:
 * saveStations writes it and getAllStations returns it as two parallel lists. recent_data_1 holds
 * a short history: saveRecentStations appends to it and getStations lists it. The two method pairs
 * use separate tables, so a caller who wants both updated must call both save methods.
 */
package app.lanvotec;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.android.gms.ads.internal.client.ContentValuesFactory;

import java.util.ArrayList;

public class RecentDataDbHelper extends SQLiteOpenHelper {

    public RecentDataDbHelper(Context context,String name,
                             SQLiteDatabase.CursorFactory factory,
                             int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // recent_data has no id column; saveStations is what keeps it to one row.
        String CREATE_TABLE_BUS = "CREATE table recent_data (" +
                "prev_station String , " +
        "next_station String" + ")";
        db.execSQL(CREATE_TABLE_BUS);
        // The history table's AUTOINCREMENT id lets saveRecentStations locate the newest row by
        // MAX(id).
        String CREATE_SINGLE_STATION_TABLE = "CREATE table recent_data_1 (" +
                "  id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,prev_station String , next_station String)";
        db.execSQL(CREATE_SINGLE_STATION_TABLE);
    }

    public void saveStations(String prev_station,String next_station){

        SQLiteDatabase db = this.getWritableDatabase();
        // recent_data keeps a single row: insert it once, then update it in place
        Cursor tableCheck = db.rawQuery("Select * from recent_data",null);
        // Any count other than one leads to an insert. An empty table gets its first row, and a
        // table already holding two or more rows gains another.
        if(tableCheck.getCount()!=1){
            tableCheck.close();
            ContentValues cv = ContentValuesFactory.of("prev_station", prev_station, "next_station", next_station);
            db.insert("recent_data", null, cv);
            db.close();
        }
        else if(tableCheck.getCount()==1){
            tableCheck.close();
            // No WHERE clause, so every row is rewritten; in this branch that is the single stored
            // row.
            db.execSQL("Update recent_data Set prev_station =? ,next_station = ?", new Object[]{prev_station, next_station});
        }

    }

    public void saveRecentStations(String prev_station,String next_station){

        SQLiteDatabase db = this.getWritableDatabase();
        // Example: ids 1 to 7 give a count of 7, so the pair is inserted as id 8. At a count of 8
        // each save rewrites row 8, so this method stops the table at eight rows.
        Cursor cursor = db.rawQuery("Select * From recent_data_1",null);
        cursor.moveToFirst();
        // With more than seven rows stored, the newest row is overwritten instead of adding one
        if(cursor.getCount()>7){
            Cursor tableCheck = db.rawQuery("Select * From recent_data",null);
            tableCheck.moveToLast();
            tableCheck.close();
            cursor.close();
            // AUTOINCREMENT never reuses ids, so MAX(id) is always the last inserted row, even
            // after deletions.
            String que = " UPDATE recent_data_1 Set prev_station = ? ,next_station = ? WHERE id = (SELECT MAX(id) FROM recent_data_1)";
            Log.d("query",que);
            db.execSQL(que, new Object[]{prev_station, next_station});
        }else {
            cursor.close();
            ContentValues cv = ContentValuesFactory.of("prev_station", prev_station, "next_station", next_station);
            db.insert("recent_data_1", null, cv);
            db.close();
        }
    }

    /**
     * Returns a two-element array: index 0 lists every prev_station and index 1 every next_station
     * in the same row order, so position i in both lists is one pair. An empty table gives two
     * empty lists. Unlike getStations, exceptions propagate to the caller.
     */
    @SuppressLint("Range")
    public ArrayList[] getAllStations(){
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery="Select * From recent_data";
        Cursor cursor = db.rawQuery(selectQuery,null);
        ArrayList<String> prev_stations = new ArrayList<>();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            prev_stations.add(cursor.getString(cursor.getColumnIndex("prev_station")));
            cursor.moveToNext();
        }
        ArrayList<String> next_stations = new ArrayList<>();
        // Rewinds the same cursor for a second pass over the rows instead of running the query
        // again.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            next_stations.add(cursor.getString(cursor.getColumnIndex("next_station")));
            cursor.moveToNext();
        }
        cursor.close();
        ArrayList[] stations = new ArrayList[2];
        stations[0] = prev_stations;
        stations[1] = next_stations;
        return stations;
    }

    /**
     * Reads the history table as one String[]{prev, next} per row. It returns an empty list for no
     * rows, and null, after logging, on any exception.
     */
    @SuppressLint("Range")
    public ArrayList getStations(){
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery="Select * From recent_data_1";
            Cursor cursor = db.rawQuery(selectQuery,null);
            cursor.moveToFirst();
            ArrayList<String[]> arrayList = new ArrayList<>();
            if(cursor.getCount()!=0) {
                for (int i =0;i<cursor.getCount();i++) {
                    String prev = cursor.getString(cursor.getColumnIndex("prev_station"));
                    String next = cursor.getString(cursor.getColumnIndex("next_station"));
                    String[] stations = {prev, next};
                    cursor.moveToNext();
                    arrayList.add(stations);
                }
            }
            cursor.close();
            return arrayList;

        }
        catch (Exception e){
            Log.d("errror",String.valueOf(e.getMessage()));
        }
        return null;
    }


    /**
     * Version changes run nothing, so existing tables and rows stay as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
