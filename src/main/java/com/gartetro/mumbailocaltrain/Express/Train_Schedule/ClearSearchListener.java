package com.gartetro.mumbailocaltrain.Express.Train_Schedule;

import android.view.View;

// This class helps the user to clear the search string on the Input
class ClearSearchListener implements View.OnClickListener {
    final Train_Search_Schedule host;

    // Initialising the Train_Search_Schedule on to the instance called host
    ClearSearchListener(Train_Search_Schedule train_search_Schedule) {
        this.host = train_search_Schedule;
    }

    // Once the cross image clicked the input is cleared immediately
    @Override
    public void onClick(View view) {
        // Setting empty text fires SearchTextWatcher, which searches again with the empty string.
        host.binding.searchField.setText("");
    }
}
