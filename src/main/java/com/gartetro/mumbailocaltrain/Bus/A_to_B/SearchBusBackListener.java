/*
 * Click handler that runs the back handling of a SearchBus screen, as if the back key had been
 * pressed.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import android.view.View;

class SearchBusBackListener implements View.OnClickListener {
    final SearchBus activity;

    SearchBusBackListener(SearchBus activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
