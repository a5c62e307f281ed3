/*
 * Opens the live view for the train chosen on Spot_train_home and records that train in the
 * recent-trains table. If a train is chosen, it builds an intent carrying the number and name. It
 * then either inserts a new recent row or rewrites the row with the highest id, closes the
 * database and starts Train_Data_Viewer_Spot_Train. If no train is chosen, it only shows a
 * snackbar.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;

import app.lanvotec.SpotTrainLanvoTec;

import com.google.android.material.snackbar.Snackbar;
import com.gartetro.mumbailocaltrain.R;

class SaveAndOpenTrainListener implements View.OnClickListener {

    final Spot_train_home activity;


    SaveAndOpenTrainListener(Spot_train_home spot_train_home) {
        activity = spot_train_home;
    }

    @Override
    public void onClick(View v) {


        // An empty trainNumber means nothing has been picked yet, for example right after
        // ResetSearchListener ran.
        if (!activity.trainNumber.equals("")) {

            Intent intent = new Intent(activity.getApplicationContext(), Train_Data_Viewer_Spot_Train.class);
            intent.putExtra("train_number", activity.trainNumber);
            intent.putExtra("train_name", activity.trainName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            SQLiteOpenHelper databaseOpenHelper = new SpotTrainLanvoTec(activity.getApplicationContext(), "recent_data_train_spot", null, 1);
            String number = activity.trainNumber;
            String name = activity.trainName;
            SQLiteDatabase db = databaseOpenHelper.getWritableDatabase();
            Cursor cursor = db.rawQuery("Select * From recent_data_spot_train", null);
            cursor.moveToFirst();
            // once more than seven entries are stored, the newest row is overwritten
            if (cursor.getCount() > 7) {
                // Example: with eight rows stored, 8 > 7, so the next pick replaces the row with
                // MAX(id) and the table stays at eight rows. Rows are inserted only while the
                // count is 7 or less.
                String query = " UPDATE recent_data_spot_train Set train_number = ?,train_name= ?  WHERE id = (SELECT MAX(id) FROM recent_data_spot_train)";
                Log.d("query", query);
                db.execSQL(query, new Object[]{number, name});
            } else {
                ContentValues values = new ContentValues();
                values.put("train_number", number);
                values.put("train_name", name);

                db.insert("recent_data_spot_train", null, values);
            }
            cursor.close();
            db.close();
            // The viewer starts only after the cursor and database are closed.
            activity.startActivity(intent);
        } else {
            Snackbar.make(activity.binding.getRoot(), activity.getResources().getString(R.string.kindly_select_train), Snackbar.LENGTH_LONG).show();

        }
    }
}
