package com.gartetro.mumbailocaltrain.Express.Train_Schedule;

import app.lanvotec.TrainScheduleLanvoTec;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.gartetro.mumbailocaltrain.R;

/**
 * Opens the schedule of the selected train and records it in the recent table. The table holds at
 * most eight rows this way.
 */
class OpenTrainListener implements View.OnClickListener {
    final Train_schedule_home host;

    // This method will be executed once the user clicks on the right panel
    @Override
    public void onClick(View view) {

        // Checking whether the user chose a train on the page
        if (!this.host.trainName.equals("")) {

            // Getting the extras and sending it to the Train_Data_Viewer_Schedule_Train
            Intent viewer = new Intent(this.host.getApplicationContext(), Train_Data_Viewer_Schedule_Train.class);
            viewer.putExtra("train_number", this.host.trainNumber);
            viewer.putExtra("train_name", this.host.trainName);
            viewer.putExtra("trip_id", this.host.tripId);
            viewer.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Connecting to the database
            TrainScheduleLanvoTec dbIn = new TrainScheduleLanvoTec(this.host.getApplicationContext(),
                    "recent_data_train_Schedule", null, 1);
            String trainNumberIn = this.host.trainNumber;
            String trainIdIn = this.host.tripId;
            String trainNameIn = this.host.trainName;
            SQLiteDatabase db = dbIn.getWritableDatabase();

            // Reading all the recent rows from the sqlite file
            Cursor cursor = db.rawQuery("Select * From recent_data_Train_schedule", null);
            // Only the row count is read from this cursor.
            cursor.moveToFirst();

            // With more than 7 rows the row with the highest id is overwritten,
            // else a new row is inserted
            if (cursor.getCount() > 7) {
                // With 7 rows a click inserts the 8th. From 8 rows on, the row with the largest id
                // is overwritten, so the count stays 8 and the older rows remain.
                String updateQuery = " UPDATE recent_data_Train_schedule Set train_number = ? ,train_name = ? ,train_id = ?"
                        + "  WHERE id = (SELECT MAX(id) FROM recent_data_Train_schedule)";
                Log.d("query", updateQuery);
                db.execSQL(updateQuery, new Object[]{trainNumberIn, trainIdIn, trainNameIn});
                cursor.close();
                db.close();
            } else {

                ContentValues values = new ContentValues();
                values.put("train_number", trainNumberIn);
                values.put("train_name", trainIdIn);
                values.put("train_id", trainNameIn);
                db.insert( "recent_data_Train_schedule", null, values);
                cursor.close();
                db.close();
            }
            // The recent row is written before the viewer starts, so the home screen's onResume
            // sees it on return.
            this.host.startActivity(viewer);

        } else {

            // When the user has not selected any train this shows a message
            Snackbar.make(this.host.binding.getRoot(), this.host.getResources().getString(R.string.select_train), Snackbar.LENGTH_LONG).show();
        }
    }

    OpenTrainListener(Train_schedule_home homeIn) {
        this.host = homeIn;
    }
}
