/*
 * Creates the recent_data_bus_by_bus table of station pairs and reads it back; no method in this
 * class writes to it or clears it.
 */
package app.lanvotec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class RecentBusByBusDbHelper extends SQLiteOpenHelper {

    public RecentBusByBusDbHelper(Context context, String name,
                             SQLiteDatabase.CursorFactory factory,
                             int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No id column, so rows carry no insertion number to pick the newest one by.
        String CREATE_TABLE = "CREATE table recent_data_bus_by_bus (" +
                "prev_station String," +
                "next_station String )";
        db.execSQL(CREATE_TABLE);
    }

    /**
     * Builds a list with one {prev_station, next_station} array per row. An empty table gives an
     * empty list, and any exception is logged and becomes a null result.
     */
    @SuppressLint("Range")
    public ArrayList getStations(){
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery="Select * From recent_data_bus_by_bus";
            Cursor cursor = db.rawQuery(selectQuery,null);
            cursor.moveToFirst();
            ArrayList<String[]> arrayList = new ArrayList<>();
            if(cursor.getCount()!=0) {
                // The loop runs once per row, reading the current row before moveToNext advances
                // the cursor, starting from moveToFirst.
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
     * Empty, so a version bump leaves the stored table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
