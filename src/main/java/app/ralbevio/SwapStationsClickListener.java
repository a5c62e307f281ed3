/*
 * Swaps the from and to fields and the fragment's stored names, unless the to field still shows
 * either placeholder.
 */
package app.ralbevio;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.gartetro.mumbailocaltrain.R;

class SwapStationsClickListener implements View.OnClickListener {
    final RalbeVioLine1Fragment host;
    SwapStationsClickListener(RalbeVioLine1Fragment host) { this.host = host; }
    public void onClick(View v) {
        if (host.binding.textThird.getText().toString().equals(host.getResources().getString(R.string.to_station)) || host.binding.textThird.getText().toString().equals(host.getResources().getString(R.string.from_station))) {
            Snackbar.make(host.binding.getRoot(), "Please Select Station", Snackbar.LENGTH_LONG).show();
        } else {
            String dep = host.binding.textSecond.getText().toString();
            host.binding.textSecond.setText(host.binding.textThird.getText().toString());
            host.binding.textThird.setText(dep);
            // Example: from A and to B become from B and to A in both the fields and in
            // fromStation and toStation.
            host.fromStation = host.binding.textSecond.getText().toString();
            host.toStation = dep;
        }
    }
}
