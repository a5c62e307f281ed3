/*
 * Swaps the From and To labels on the A-to-B screen and mirrors the swap into fromStation and
 * toStation, so onResume keeps it. If the second label shows either station hint, a snackbar asks
 * for a station instead.
 */
package app.metro.ui;

import com.gartetro.mumbailocaltrain.R;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class SwapStationsClickListener implements View.OnClickListener {
    SwapStationsClickListener(MetroAtoBFragment fragment) {
        this.fragment = fragment;
    }

    final MetroAtoBFragment fragment;

    @Override
    public void onClick(View v) {
        if (fragment.binding.textSecond.getText().toString().equals(fragment.getResources().getString(R.string.to_station_hint)) || fragment.binding.textSecond.getText().toString().equals(fragment.getResources().getString(R.string.from_station_hint))) {
            Snackbar.make(fragment.binding.getRoot(), "Please Select Station", Snackbar.LENGTH_LONG).show();

        } else {
            // For example, From "A" and To "B" become From "B" and To "A", with fromStation "B"
            // and toStation "A".
            String temp = fragment.binding.textFirst.getText().toString();
            fragment.binding.textFirst.setText(fragment.binding.textSecond.getText().toString());
            fragment.binding.textSecond.setText(temp);
            fragment.fromStation = fragment.binding.textFirst.getText().toString();
            fragment.toStation = temp;
        }

    }
}
