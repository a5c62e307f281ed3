/*
 * Reads recent train-schedule rows of number, name and id into three parallel lists and returns
 * them together. Positions line up across the lists, so entry k of each comes from the same stored
 * row. A thrown exception is logged and yields null.
 */
package app.lanvotec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class TrainScheduleLanvoTec extends SQLiteOpenHelper {
    public TrainScheduleLanvoTec(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate( SQLiteDatabase db) {
        // Each row gets an auto-incrementing id alongside the three text columns that are read
        // back below.
        db.execSQL("CREATE table recent_data_Train_schedule" +
                " (  id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                "train_number String,train_name String,train_id String)");
    }

    @SuppressLint("Range")
    public ArrayList getTrainSchedules()
    {
        // Try-with-resources closes the cursor on both the return path and the exception path.
        try (Cursor videosCursor = this.getReadableDatabase().rawQuery("Select * From recent_data_Train_schedule", null)) {
            videosCursor.moveToFirst();
            ArrayList dataList = new ArrayList<>();
            ArrayList trainNumbers = new ArrayList<>();
            ArrayList trainName = new ArrayList<>();
            ArrayList trainIds = new ArrayList<>();
            // For rows (101, A, x) and (202, B, y), the result is [[101, 202], [A, B], [x, y]].
            if (videosCursor.getCount() != 0)
                for (int i = 0; i < videosCursor.getCount(); i++) {
                    String trainNumber = videosCursor.getString(videosCursor.getColumnIndex("train_number"));
                    String trainId = videosCursor.getString(videosCursor.getColumnIndex("train_id"));
                    String trainNames = videosCursor.getString(videosCursor.getColumnIndex("train_name"));

                    trainNumbers.add(trainNumber);
                    trainIds.add(trainId);
                    trainName.add(trainNames);
                    videosCursor.moveToNext();
                }
            // The order is numbers, names, ids, and callers index into the result by these
            // positions.
            dataList.add(trainNumbers);
            dataList.add(trainName);
            dataList.add(trainIds);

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
