package com.gartetro.mumbailocaltrain.Express.Train_Schedule;

import android.view.View;

// Toolbar back arrow listener; goes through onBackPressed so the loaded interstitial ad can show
class BackClickListener implements View.OnClickListener {
    final Train_Data_Viewer_Schedule_Train host;

    BackClickListener(Train_Data_Viewer_Schedule_Train train_data_viewer_Schedule_Train) {
        this.host = train_data_viewer_Schedule_Train;
    }

    // Once the toolbar back arrow pressed
    @Override
    public void onClick(View view) {
        // Sends the arrow through onBackPressed, so it behaves like the system back key,
        // interstitial included.
        host.onBackPressed();
    }
}
