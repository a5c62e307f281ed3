/*
 * Handles the toolbar's up arrow by sending it to the Home activity's back handling, which leaves
 * the screen.
 */
package com.gartetro.mumbailocaltrain.Bus.Home;

import android.view.View;

class HomeBackClickListener implements View.OnClickListener {
    final Home activity;

    HomeBackClickListener(Home activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
