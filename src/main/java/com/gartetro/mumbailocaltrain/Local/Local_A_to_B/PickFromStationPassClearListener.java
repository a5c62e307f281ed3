/*
 * Click listener that empties the PickFromStation_pass search field; any TextWatcher on that field
 * then runs with empty text.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import android.view.View;

class PickFromStationPassClearListener implements View.OnClickListener {
    final PickFromStation_pass activity;
    PickFromStationPassClearListener(PickFromStation_pass activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        this.activity.binding.searchField.setText("");
    }
}
