package com.gartetro.mumbailocaltrain.Express.Train_Schedule;

import app.lanvotec.TrainScheduleLanvoTec;

import android.view.View;

// This Class is responsible for handling the onClick method of clear recent section
class ClearRecentListener implements View.OnClickListener {
    final Train_schedule_home host;

    final TrainScheduleLanvoTec helper;

    // Initialising the data in that class to the running instances
    ClearRecentListener(Train_schedule_home homeIn, TrainScheduleLanvoTec dbIn) {
        this.host = homeIn;
        this.helper = dbIn;
    }

    // When the user click on the clear Recent button
    @Override
    public void onClick(View view) {

        // Deleting all the data and removing the adapter from the recycler view
        helper.getWritableDatabase().delete("recent_data_Train_schedule", "1", null);
        // The where clause "1" is true for every row, so every recent entry goes. The list stays
        // empty until onResume rebuilds it.
        host.binding.recyclerView.setAdapter(null);

    }
}
