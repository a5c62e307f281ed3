/*
 * Reads a recent-trains SQLite table of train numbers and names into two parallel lists.
 * getSpotTrains returns both lists together in one two-element list; they share row order, so
 * index k of each list comes from the same row.
 */
package app.lanvotec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class SpotTrainLanvoTec extends SQLiteOpenHelper {
    public SpotTrainLanvoTec(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate( SQLiteDatabase db) {
        db.execSQL("CREATE table recent_data_spot_train" +
                " (  id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                "train_number String,train_name String)");
    }

    @SuppressLint("Range")
    public ArrayList getSpotTrains()
    {
        // Try-with-resources closes the cursor whether the read succeeds or throws.
        try (Cursor videosCursor = this.getReadableDatabase().rawQuery("Select * From recent_data_spot_train", null)) {
            videosCursor.moveToFirst();
            ArrayList trainNumbers = new ArrayList<>();
            ArrayList trainNames = new ArrayList<>();
            ArrayList dataList = new ArrayList<>();
            // An empty table skips the loop but still returns two empty lists, not null.
            if (videosCursor.getCount() != 0)
                for (int i = 0; i < videosCursor.getCount(); i++) {
                    // Both columns are read before the cursor advances, which keeps the two lists
                    // aligned row for row.
                    String trainNumber = videosCursor.getString(videosCursor.getColumnIndex("train_number"));
                    String trainName = videosCursor.getString(videosCursor.getColumnIndex("train_name"));
                    trainNumbers.add(trainNumber);
                    trainNames.add(trainName);
                    videosCursor.moveToNext();
                }
            // Names go at index 0 and numbers at index 1, the reverse of TrainScheduleLanvoTec,
            // which puts numbers first.
            dataList.add(trainNames);
            dataList.add(trainNumbers);

            return dataList;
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
