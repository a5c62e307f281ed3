/*
 * Keeps the latest station pair in recent_data_metro. saveStations inserts a row the first time
 * and updates it on later calls, and getStations returns the stored rows as {prev, next} arrays.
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

public class RecentMetroDbHelper extends SQLiteOpenHelper {

    public RecentMetroDbHelper(Context context,String name,
                         SQLiteDatabase.CursorFactory factory,
                         int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No id column; saveStations is what holds this table to one row.
        String CREATE_TABLE_METRO = "CREATE table recent_data_metro (" +
                "prev_station String , " +
                "next_station String"+ ")";
        db.execSQL(CREATE_TABLE_METRO);
    }

    public void saveStations(String prev_station,String next_station){
        // Logs the two inputs joined with no separator, so "A" and "B" appear as "AB".
        Log.d("inputing",prev_station+next_station);
        SQLiteDatabase db1 = this.getReadableDatabase();
        // The row count from this cursor chooses between insert and update; the cursor stays open
        // until the end of the method.
        Cursor cursor = db1.rawQuery("Select * from recent_data_metro",null);
        SQLiteDatabase db = this.getWritableDatabase();
        // recent_data_metro keeps a single row: insert it once, then update it in place
        if(cursor.getCount()!=1){
            // Reached on zero rows or on more than one; either way, one more row is added.
            ContentValues cv = ContentValuesFactory.of("prev_station", prev_station, "next_station", next_station);
            db.insert("recent_data_metro", null, cv);
            db.close();
        }
        else if(cursor.getCount()==1){
            // With no WHERE clause this rewrites every row, which in this branch is the single
            // existing row.
            db.execSQL("Update recent_data_metro Set prev_station =? ,next_station = ?", new Object[]{prev_station, next_station});
        }
        cursor.close();
    }

    /**
     * Returns a String[]{prev_station, next_station} for each row, or an empty list for an empty
     * table. On failure it logs the message and returns null.
     */
    @SuppressLint("Range")
    public ArrayList getStations(){
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery="Select * From recent_data_metro";
            // try-with-resources closes the cursor on both the return and any exception, before
            // the outer catch logs the exception.
            try (Cursor cursor = db.rawQuery(selectQuery,null)) {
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
            return arrayList;
            }

        }
        catch (Exception e){
            Log.d("errror",String.valueOf(e.getMessage()));
        }
        return null;
    }

    /**
     * Empty, so upgrading the version keeps the existing table and rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
