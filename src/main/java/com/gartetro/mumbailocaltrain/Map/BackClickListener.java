/*
 * Sends toolbar navigation clicks to Map_Local.onBackPressed, which may show an interstitial
 * first.
 */
package com.gartetro.mumbailocaltrain.Map;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    public void onClick(View tbClick) {
        activity.onBackPressed();
    }

    BackClickListener(Map_Local activity) {
        this.activity = activity;
    }

    final Map_Local activity;
}
