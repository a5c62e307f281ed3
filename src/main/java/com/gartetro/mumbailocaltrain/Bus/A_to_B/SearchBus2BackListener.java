/*
 * Toolbar navigation handler for SearchBus2 that runs the screen's back handling, which shows an
 * interstitial ad first when one has loaded.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import android.view.View;

class SearchBus2BackListener implements View.OnClickListener {
    final SearchBus2 activity;

    SearchBus2BackListener(SearchBus2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
