/*
 * Click listener that sends any click to the train search screen's own back handling, so its
 * toolbar button behaves like Back.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Activty;

import android.view.View;

class TrainSearchBackListener implements View.OnClickListener {
    final Metro_Train_Search trainSearch;

    TrainSearchBackListener(Metro_Train_Search metro_Train_Search) {
        this.trainSearch = metro_Train_Search;
    }

    public void onClick(View view) {
        trainSearch.onBackPressed();
    }
}
