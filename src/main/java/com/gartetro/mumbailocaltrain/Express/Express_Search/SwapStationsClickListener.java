/*
 * Swaps the from and to stations on the search form. It refuses with a snackbar when the subtitle
 * label still shows either placeholder. Otherwise it exchanges the two label texts and stores them
 * in fromStation and toStation.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.gartetro.mumbailocaltrain.R;

class SwapStationsClickListener implements View.OnClickListener {
    final Express_Trains trains;

    SwapStationsClickListener(Express_Trains trains) {
        this.trains = trains;
    }

    @Override
    public void onClick(View view) {
        // Only the subtitle label is checked, so a title that still shows a placeholder is swapped
        // along with it.
        if (trains.binding.subtitleText.getText().toString().equals(trains.getResources().getString(R.string.action_ToStation)) || trains.binding.subtitleText.getText().toString().equals(trains.getResources().getString(R.string.action_FromStation))) {
            Snackbar.make(trains.binding.getRootView(), "Please Select Station", 0).show();
        } else {
            // The stored stations are swapped with the labels, as onResume rewrites the labels
            // from them.
            String to = trains.binding.titleText.getText().toString();
            String from = trains.binding.subtitleText.getText().toString();
            trains.binding.titleText.setText(from);
            trains.binding.subtitleText.setText(to);
            trains.fromStation = from;
            trains.toStation = to;
        }
    }
}
