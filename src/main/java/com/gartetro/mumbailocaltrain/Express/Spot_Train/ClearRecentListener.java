/*
 * Clears Spot_train_home's recent-train list. A tap detaches the list's adapter and then empties
 * the recent_data_spot_train table through the supplied helper.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.lanvotec.SpotTrainLanvoTec;

class ClearRecentListener implements View.OnClickListener {

    final Spot_train_home activity;
    final SpotTrainLanvoTec db;

    ClearRecentListener(Spot_train_home spot_train_home, SpotTrainLanvoTec spotTrainLanvoTec) {
        activity = spot_train_home;
        db = spotTrainLanvoTec;
    }

    @Override
    public void onClick(View v) {
        activity.binding.recyclerView.setAdapter(null);
        SQLiteDatabase database = db.getWritableDatabase();
        // The where clause "1" is true for every row, so every stored recent train is removed.
        database.delete("recent_data_spot_train", "1", null);

    }
}
