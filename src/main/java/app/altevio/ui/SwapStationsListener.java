/*
 * Swaps the two chosen stations on the home screen by exchanging the texts of titleText and
 * statusText. It then updates fromStation and toStation to match.
 */
package app.altevio.ui;

import com.gartetro.mumbailocaltrain.R;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class SwapStationsListener implements View.OnClickListener {
    final HomeFragment fragment;

    SwapStationsListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        // Only statusText is checked. If it still shows either hint, a station is missing, and a
        // snackbar asks for both before returning.
        if (this.fragment.binding.statusText.getText().toString().equals(this.fragment.getResources().getString(R.string.to_station_hint))
                || this.fragment.binding.statusText.getText().toString().equals(this.fragment.getResources().getString(R.string.from_station_hint))) {
            Snackbar.make(this.fragment.binding.getRootView(), this.fragment.getResources().getString(R.string.select_both_stations), 0).show();
            return;
        }
        String to = this.fragment.binding.titleText.getText().toString();
        this.fragment.binding.titleText.setText(this.fragment.binding.statusText.getText().toString());
        this.fragment.binding.statusText.setText(to);
        // For example, title A and status B become title B and status A, with fromStation B and
        // toStation A.
        this.fragment.fromStation = this.fragment.binding.titleText.getText().toString();
        this.fragment.toStation = to;
    }
}
