/*
 * Toolbar click handler that makes Train_details act as if the system back button were pressed.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import android.view.View;

class TrainDetailsBackListener implements View.OnClickListener {

    final Train_details activity;

    TrainDetailsBackListener(Train_details train_details) {
        this.activity = train_details;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
