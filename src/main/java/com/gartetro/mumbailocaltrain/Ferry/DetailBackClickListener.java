/*
 * Sends a tap on the detail screen's toolbar navigation icon to Ferry_Detailes.onBackPressed, so
 * the interstitial check runs before the screen closes.
 */
package com.gartetro.mumbailocaltrain.Ferry;

import android.view.View;

class DetailBackClickListener implements View.OnClickListener {
    final Ferry_Detailes activity;

    DetailBackClickListener(Ferry_Detailes view) {
        this.activity = view;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
