package com.gartetro.mumbailocaltrain.Express.Train_Schedule;

import android.view.View;

// This class helps to detect the click event of an back icon
class HomeBackClickListener implements View.OnClickListener {
    // Initialise the host data to the running instance
    final Train_schedule_home host;

    HomeBackClickListener(Train_schedule_home train_schedule_home) {
        this.host = train_schedule_home;
    }

    // Handles the back event on clicking of the arrow
    @Override
    public void onClick(View view) {
        // Closes the schedule home the same way the system back key does.
        host.onBackPressed();
    }
}
