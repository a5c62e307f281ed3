/*
 * Checks the two stations chosen on the fare screen. When they form a set, distinct pair, it looks
 * up the fare in MonoTrainDatabase and fills the info card with the fare and both station names.
 * Each failing check shows the same select-both-stations snackbar, so one click can raise several.
 * For Hindi or Marathi the shown local names are mapped back to station names before the fare
 * query. Exceptions are logged and sent to ErrorReporter rather than passed on.
 */
package app.mono;

import com.gartetro.mumbailocaltrain.R;
import app.db2.MonoTrainDatabase;

import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import prefs.PreferenceHelper;
import errors.ErrorReporter;

class FareSearchListener implements View.OnClickListener {

    final MonoFareFragment fragment;

    FareSearchListener(MonoFareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only the first check can clear this flag; every later check can only set it again.
        boolean invalid = true;
        try {
            // On this screen subtitleText holds the from station and timeText the to station. If
            // both are empty, the click stays invalid; otherwise it is valid for now.
            if (this.fragment.binding.subtitleText.getText().toString().equals("") && this.fragment.binding.timeText.getText().toString().equals("")) {
                Snackbar.make(this.fragment.binding.getRootView(), R.string.select_both_stations, 0).show();
            } else {
                invalid = false;
            }
            // Hint text counts as no selection. This check and the two below compare each field
            // with both hint strings, since a swap can move either hint into either field.
            if (this.fragment.binding.subtitleText.getText().toString().equals("") || this.fragment.binding.subtitleText.getText().toString().equals(this.fragment.getResources().getString(R.string.to_station_hint))) {
                Snackbar.make(this.fragment.binding.getRootView(), R.string.select_both_stations, 0).show();
                invalid = true;
            }
            if (this.fragment.binding.timeText.getText().toString().equals("") || this.fragment.binding.timeText.getText().toString().equals(this.fragment.getResources().getString(R.string.from_station_hint))) {
                Snackbar.make(this.fragment.binding.getRootView(), R.string.select_both_stations, 0).show();
                invalid = true;
            }
            if (this.fragment.binding.timeText.getText().toString().equals(this.fragment.getResources().getString(R.string.to_station_hint)) || this.fragment.binding.subtitleText.getText().toString().equals(this.fragment.getResources().getString(R.string.from_station_hint))) {
                Snackbar.make(this.fragment.binding.getRootView(), R.string.select_both_stations, 0).show();
                invalid = true;
            }
            // Equal texts, for example the same station picked twice, end the click with no
            // message and no fare lookup.
            if (this.fragment.binding.subtitleText.getText().toString().equals(this.fragment.binding.timeText.getText().toString())) {
            } else if (invalid) {
                Snackbar.make(this.fragment.binding.getRootView(), R.string.select_both_stations, 0).show();
            } else {
                // In English the displayed names are passed straight to getFare. A language other
                // than en, hi or mr shows nothing.
                if (PreferenceHelper.getString("lang").equals("en")) {
                    // A new helper on mumbai_local4.db, version 1, is built on each click.
                    MonoTrainDatabase monoTrainDatabase = new MonoTrainDatabase(this.fragment.getContext(), "mumbai_local4.db", null, 1);
                    this.fragment.binding.infoCard.setVisibility(View.VISIBLE);
                    // The fare is shown after a rupee sign; the detail and status texts repeat the
                    // from and to stations.
                    this.fragment.binding.titleText.setText("₹ " + monoTrainDatabase.getFare(this.fragment.binding.subtitleText.getText().toString(), this.fragment.binding.timeText.getText().toString()));
                    this.fragment.binding.detailText.setText(this.fragment.binding.subtitleText.getText().toString());
                    this.fragment.binding.statusText.setText(this.fragment.binding.timeText.getText().toString());
                }
                if (PreferenceHelper.getString("lang").equals("hi") || PreferenceHelper.getString("lang").equals("mr")) {
                    MonoTrainDatabase monoTrainDatabase2 = new MonoTrainDatabase(this.fragment.getContext(), "mumbai_local4.db", null, 1);
                    this.fragment.binding.infoCard.setVisibility(View.VISIBLE);
                    // Both local names are turned into station names with
                    // getStationNameByLocalName before getFare is called.
                    this.fragment.binding.titleText.setText("₹ " + monoTrainDatabase2.getFare(monoTrainDatabase2.getStationNameByLocalName(this.fragment.binding.subtitleText.getText().toString()), monoTrainDatabase2.getStationNameByLocalName(this.fragment.binding.timeText.getText().toString())));
                    this.fragment.binding.detailText.setText(this.fragment.binding.subtitleText.getText().toString());
                    this.fragment.binding.statusText.setText(this.fragment.binding.timeText.getText().toString());
                }
            }
        } catch (Exception e) {
            // A failure while reporting the first exception is caught and reported in turn.
            try {
                ErrorReporter errorReporter = new ErrorReporter();
                errorReporter.report(this.fragment.getContext(), e, "169 MOno_fare parsing error time clicklistner might be  ", " MOno_fare  (fragment ) ");
                Log.d("e-70", String.valueOf(e.getMessage()));
            } catch (Exception e2) {
                new ErrorReporter().report(this.fragment.getContext(), e2, "177 MOno_fare parsing error time clicklistner might be  ", " MOno_fare  (fragment ) ");
                Log.d("e-70", String.valueOf(e2.getMessage()));
            }
        }
    }
}
