/*
 * Sends toolbar navigation clicks to Bus_Data_viewer.onBackPressed, so the up arrow follows the
 * same show-interstitial-then-back path as the system back key.
 */
package com.gartetro.mumbailocaltrain.Bus;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final Bus_Data_viewer viewer;

    BackClickListener( Bus_Data_viewer data_viewer) {
        viewer = data_viewer;
    }

    @Override
    public void onClick(View view) {
        viewer.onBackPressed();
    }
}
