/*
 * Opens Train_Search_Spot_Train from Spot_train_home when the attached view is tapped.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.content.Intent;
import android.view.View;

class OpenSearchListener implements View.OnClickListener {

    final Spot_train_home activity;

    OpenSearchListener(Spot_train_home spot_train_home) {

        activity = spot_train_home;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), Train_Search_Spot_Train.class);
        // Started for a result with request code 1, so the home screen receives what the search
        // returns under that code.
        activity.startActivityForResult(intent, 1);
    }
}
