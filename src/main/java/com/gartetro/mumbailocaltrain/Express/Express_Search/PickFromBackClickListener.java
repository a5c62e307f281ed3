/*
 * Toolbar navigation listener for the from-station picker; a click calls the picker's
 * onBackPressed, like the Back key.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import android.view.View;

class PickFromBackClickListener implements View.OnClickListener {
    final PickFromStation_Express activity;

    PickFromBackClickListener(PickFromStation_Express express) {
        activity = express;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
