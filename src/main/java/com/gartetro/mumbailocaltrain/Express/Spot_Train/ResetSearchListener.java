/*
 * Resets the home screen's train choice: the title goes back to the select-train hint, and the
 * stored number and name become empty.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.view.View;

import com.gartetro.mumbailocaltrain.R;

class ResetSearchListener implements View.OnClickListener {
    final Spot_train_home activity;

    ResetSearchListener(Spot_train_home spot_train_home) {
        activity = spot_train_home;
    }

    @Override
    public void onClick(View v) {
        activity.binding.titleText.setText(activity.getResources().getString(R.string.select_train_hint));
        // An empty trainNumber is the state SaveAndOpenTrainListener checks before it refuses to
        // open the viewer.
        activity.trainNumber = "";
        activity.trainName = "";

    }
}
