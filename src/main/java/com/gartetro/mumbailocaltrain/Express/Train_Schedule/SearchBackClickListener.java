package com.gartetro.mumbailocaltrain.Express.Train_Schedule;

import android.view.View;

// Toolbar back arrow listener of the search screen
class SearchBackClickListener implements View.OnClickListener {
    final Train_Search_Schedule host;

    // Assigning the data to the running instance called Train_Search_Schedule
    SearchBackClickListener(Train_Search_Schedule train_search_Schedule) {
        this.host = train_search_Schedule;
    }

    // Goes back once the arrow is clicked
    @Override
    public void onClick(View view) {
        // Same path as the system back key. Train_schedule_home takes a train only when RESULT_OK
        // comes back.
        host.onBackPressed();
    }
}
