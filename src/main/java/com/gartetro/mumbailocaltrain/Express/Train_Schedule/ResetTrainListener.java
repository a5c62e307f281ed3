package com.gartetro.mumbailocaltrain.Express.Train_Schedule;

import android.view.View;

import com.gartetro.mumbailocaltrain.R;

// This class clears the selected train on the schedule home
class ResetTrainListener implements View.OnClickListener {
    final Train_schedule_home host;

    ResetTrainListener(Train_schedule_home train_schedule_home) {
        this.host = train_schedule_home;
    }

    // when there is an click on imageview responsible for deleting the train section
    @Override
    public void onClick(View view) {
        host.binding.titleText.setText(host.getResources().getString(R.string.select_train));
        // Empty strings are the no-selection marker checked by OpenTrainListener and onResume, so
        // all three are cleared together.
        host.trainNumber = "";
        host.trainName = "";
        host.tripId = "";
    }
}
