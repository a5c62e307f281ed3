/*
 * Click listener that sends any tap on its view to PickFromStation_pass's back handling, as if the
 * system back key were pressed.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import android.view.View;

class PickFromStationPassBackListener implements View.OnClickListener {
    final PickFromStation_pass activity;
    PickFromStationPassBackListener(PickFromStation_pass activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
