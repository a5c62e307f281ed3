package app.altevio.ui;

import com.gartetro.mumbailocaltrain.R;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Swaps the texts of titleText and statusText, unless statusText equals one of two resource
 * strings; then a Snackbar message is shown and nothing changes.
 */
class SwapStationsListener implements View.OnClickListener {
    final HomeFragment fragment;

    SwapStationsListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        // Only statusText is compared; titleText is swapped whatever it holds.
        if (HomeFragment.binding.statusText.getText().toString().equals(this.fragment.getResources().getString(R.string.to_station_hint))
                || HomeFragment.binding.statusText.getText().toString().equals(this.fragment.getResources().getString(R.string.from_station_hint))) {
            Snackbar.make(HomeFragment.binding.getRootView(), this.fragment.getResources().getString(R.string.select_both_stations), 0).show();
            return;
        }
        String to = HomeFragment.binding.titleText.getText().toString();
        HomeFragment.binding.titleText.setText(HomeFragment.binding.statusText.getText().toString());
        HomeFragment.binding.statusText.setText(to);
    }
}
