/*
 * Keeps a short history of station pairs in SQLite. onCreate builds two tables. saveStations adds
 * pairs to recent_data_metro_1 and getStations reads them back as {prev, next} arrays.
 * clearStations empties both tables; recent_data_metro is created and cleared here, but no method
 * in this class writes to it.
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

public class MetroDbHelper extends SQLiteOpenHelper {

    /**
     * Opens or creates the database file name at schema version version through SQLiteOpenHelper,
     * which runs onCreate when the database is first created.
     */
    public MetroDbHelper(Context context, String name,
                          SQLiteDatabase.CursorFactory factory,
                          int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_TABLE_METRO = "CREATE table recent_data_metro (" +
                "train_number String , " +
                "next_station String"+ ")";
        // The AUTOINCREMENT id gives each insert a rising number, which saveStations uses to find
        // the newest row.
        String CREATE_METRO_SINGLE_STATION_TABLE = "CREATE table recent_data_metro_1 (" +
                "  id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,prev_station String , next_station String)";
        db.execSQL(CREATE_TABLE_METRO);
        db.execSQL(CREATE_METRO_SINGLE_STATION_TABLE);
    }

    public void saveStations(String prev_station,String next_station){

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("Select * From recent_data_metro_1",null);
        cursor.moveToFirst();
        // Example: with ids 1 to 7 stored, count is 7 and the pair is inserted as id 8. The next
        // call sees 8 and rewrites row 8, so this method never grows the table past eight rows.
        int count = cursor.getCount();
        cursor.close();
        // With more than seven rows stored, the newest row is overwritten instead of adding one
        if(count>7){
            // SQLite never reuses AUTOINCREMENT ids, so even after clearStations, MAX(id) still
            // selects the last inserted row.
            String que = " UPDATE recent_data_metro_1 Set prev_station = ? ,next_station = ? WHERE id = (SELECT MAX(id) FROM recent_data_metro_1)";
            Log.d("query",que);
            db.execSQL(que, new Object[]{prev_station, next_station});
        }else {
            ContentValues cv = ContentValuesFactory.of("prev_station", prev_station, "next_station", next_station);
            db.insert("recent_data_metro_1", null, cv);
            db.close();
        }
    }

    public void clearStations(){
        SQLiteDatabase db = this.getWritableDatabase();
        // A where clause of "1" matches every row, so both tables are emptied but kept.
        db.delete("recent_data_metro_1","1",null);
        db.delete("recent_data_metro","1",null);
    }

    /**
     * Returns one String[]{prev_station, next_station} per row, or an empty list for no rows. Any
     * exception is logged and returns null; for example, getColumnIndex giving -1 for a missing
     * column.
     */
    @SuppressLint("Range")
    public ArrayList getStations(){
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery="Select * From recent_data_metro_1";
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
     * Nothing runs on a version increase, so tables built by an earlier onCreate keep their layout
     * and rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
