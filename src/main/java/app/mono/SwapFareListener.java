/*
 * Swaps the fare screen's from and to stations, both in the views and in the fragment's stored
 * fields.
 */
package app.mono;

import com.gartetro.mumbailocaltrain.R;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class SwapFareListener implements View.OnClickListener {

    final MonoFareFragment fragment;

    SwapFareListener(MonoFareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only the to field is checked for a hint; a from field still showing its hint is swapped
        // across as it is.
        if (this.fragment.binding.timeText.getText().toString().equals(this.fragment.getResources().getString(R.string.to_station_hint)) || this.fragment.binding.timeText.getText().toString().equals(this.fragment.getResources().getString(R.string.from_station_hint))) {
            Snackbar.make(this.fragment.binding.getRootView(), "Please Select Station", 0).show();
            return;
        }
        String station = this.fragment.binding.subtitleText.getText().toString();
        this.fragment.binding.subtitleText.setText(this.fragment.binding.timeText.getText().toString());
        this.fragment.binding.timeText.setText(station);
        // The stored fields are updated too, because onResume writes them back into the views and
        // would otherwise restore the old order.
        this.fragment.fromStation = this.fragment.binding.subtitleText.getText().toString();
        this.fragment.toStation = station;
    }
}
