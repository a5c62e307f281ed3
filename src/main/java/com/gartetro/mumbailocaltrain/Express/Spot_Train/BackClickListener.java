/*
 * Sends any click on the attached view to Spot_train_home.onBackPressed, so the tap behaves
 * exactly like the system back key.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final Spot_train_home spotTrainHome;

    BackClickListener(Spot_train_home activity) {
        spotTrainHome = activity;
    }

    @Override
    public void onClick(View v) {
        spotTrainHome.onBackPressed();
    }

}
