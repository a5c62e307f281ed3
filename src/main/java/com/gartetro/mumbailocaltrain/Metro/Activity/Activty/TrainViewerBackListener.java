/*
 * Click listener that sends any click to the train viewer's own back handling, so its toolbar
 * navigation icon behaves like Back.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Activty;

import android.view.View;

class TrainViewerBackListener implements View.OnClickListener {
    final Metro_Train_Viewer trainViewer;

    TrainViewerBackListener(Metro_Train_Viewer metro_Train_Viewer) {
        this.trainViewer = metro_Train_Viewer;
    }

    public void onClick(View view) {
        trainViewer.onBackPressed();
    }
}
