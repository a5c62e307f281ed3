/*
 * Click listener that empties the PickFromStation search field; any TextWatcher on that field then
 * runs with empty text.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import android.view.View;

class PickFromStationClearListener implements View.OnClickListener {
    final PickFromStation activity;
    PickFromStationClearListener(PickFromStation activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        this.activity.binding.searchField.setText("");
    }
}
