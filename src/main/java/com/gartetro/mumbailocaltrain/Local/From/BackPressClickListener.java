/*
 * Sends a tap on the toolbar's navigation icon to the viewer's onBackPressed, so that tap follows
 * the same interstitial-then-close path as the system back button.
 */
package com.gartetro.mumbailocaltrain.Local.From;

import android.view.View;

class BackPressClickListener implements View.OnClickListener {
    final From_Local_Train_Viewer viewer;
    BackPressClickListener(From_Local_Train_Viewer viewer) {
        this.viewer = viewer;
    }
    @Override
    public void onClick(View v) {
        this.viewer.onBackPressed();
    }
}
