package com.gartetro.mumbailocaltrain.Express.Train_Schedule;

import android.content.Intent;
import android.view.View;

// This class will be executed when the user clicks the left panel
class OpenSearchListener implements View.OnClickListener {
    final Train_schedule_home host;

    OpenSearchListener(Train_schedule_home train_schedule_home) {
        this.host = train_schedule_home;
    }

    // Obtained the running instance of the activity and loading the Train_Search_Schedule
    @Override
    public void onClick(View view) {
        // Request code 1 is the only one onActivityResult accepts. A change here must be matched
        // there.
        host.startActivityForResult(new Intent(this.host.getApplicationContext(), Train_Search_Schedule.class), 1);
    }
}
