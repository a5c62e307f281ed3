/*
 * Checks the A-to-B screen's two station labels. When both hold a station and they differ, it
 * saves the pair as a recent search and opens the train search. Each failed check shows its own
 * snackbar, so one tap can queue several. The picked time is sent if there is one, otherwise an
 * empty time; type is "2" and line_id "1" either way. Any exception is reported and a generic
 * error snackbar is shown.
 */
package app.metro.ui;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.gartetro.mumbailocaltrain.Metro.Activity.Activty.Metro_Train_Search;
import com.gartetro.mumbailocaltrain.R;

import app.lanvotec.MetroDbHelper;
import errors.ErrorReporter;

class SearchClickListener implements View.OnClickListener {

    final MetroAtoBFragment fragment;
    final MetroDbHelper dbHelperMetro1;

    SearchClickListener(MetroAtoBFragment fragment, MetroDbHelper dbHelperMetro1) {
        this.fragment = fragment;
        this.dbHelperMetro1 = dbHelperMetro1;
    }

    @Override
    public void onClick(View v) {
        try {
            // A launch needs both empty flags to be false and the labels to differ, which is
            // checked again below.
            boolean isempty_from = false, isempty_to = false, isSame = false;
            if (fragment.binding.textFirst.getText().toString().equals("") && fragment.binding.textSecond.getText().toString().equals("")) {
                isempty_from = true;
                Snackbar.make(fragment.binding.getRoot(), R.string.emptyStation, Snackbar.LENGTH_LONG).show();
            }
            // A label counts as not picked when it is empty or equals one of the placeholder
            // strings set in MetroAtoBFragment.onCreateView.
            if (fragment.binding.textFirst.getText().toString().equals("") || fragment.binding.textFirst.getText().toString().equals(fragment.getResources().getString(R.string.to))) {
                isempty_from = true;
                Snackbar.make(fragment.binding.getRoot(), R.string.emptyStation, Snackbar.LENGTH_LONG).show();
            }
            if (fragment.binding.textSecond.getText().toString().equals("") || fragment.binding.textSecond.getText().toString().equals(fragment.getResources().getString(R.string.from))) {
                isempty_to = true;
                Snackbar.make(fragment.binding.getRoot(), R.string.emptyStation, Snackbar.LENGTH_LONG).show();
            }
            // For example, if both labels read "X", this shows sameStation, and the inequality
            // check below skips the launch.
            if (fragment.binding.textSecond.getText().toString().equals(fragment.binding.textFirst.getText().toString())) {
                Snackbar.make(fragment.binding.getRoot(), R.string.sameStation, Snackbar.LENGTH_LONG).show();
                isSame = true;
            }
            // Checks the placeholders in the other pairing, so either placeholder in either label
            // blocks the search.
            if (fragment.binding.textSecond.getText().toString().equals(fragment.getResources().getString(R.string.to)) || fragment.binding.textFirst.getText().toString().equals(fragment.getResources().getString(R.string.from))) {
                isempty_from = true;
                Snackbar.make(fragment.binding.getRoot(), R.string.emptyStation, Snackbar.LENGTH_LONG).show();
            }
            // When the labels are equal, nothing more happens here; only the earlier snackbars
            // show.
            if (!fragment.binding.textFirst.getText().toString().equals(fragment.binding.textSecond.getText().toString())) {
                if (!isempty_from && !isempty_to) {
                    // The pair is saved before launching, so the recent list rebuilt in
                    // MetroAtoBFragment.onResume() includes it.
                    dbHelperMetro1.saveStations(fragment.binding.textFirst.getText().toString(), fragment.binding.textSecond.getText().toString());
                    // time stays "" until TimeSetListener stores a picked HH:mm value, so an
                    // untouched time label sends no time even though it shows the current clock.
                    if (fragment.time.equals("")) {

                        Intent intent = new Intent(fragment.getActivity(), Metro_Train_Search.class);
                        intent.putExtra("from_station", fragment.binding.textFirst.getText().toString());
                        intent.putExtra("to_station", (fragment.binding.textSecond.getText()).toString());
                        intent.putExtra("time", "");
                        intent.putExtra("type", "2");
                        intent.putExtra("line_id", "1");
                        fragment.startActivity(intent);
                    } else {
                        Intent intent = new Intent(fragment.getActivity(), Metro_Train_Search.class);
                        intent.putExtra("from_station", fragment.binding.textFirst.getText().toString());
                        intent.putExtra("to_station", (fragment.binding.textSecond.getText()).toString());
                        intent.putExtra("time", fragment.time);
                        intent.putExtra("type", "2");
                        intent.putExtra("line_id", "1");
                        fragment.startActivity(intent);
                    }
                } else {
                    // Labels that differ but include an unpicked station get one more emptyStation
                    // snackbar.
                    Snackbar.make(fragment.binding.getRoot(), R.string.emptyStation, Snackbar.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            // The failure is reported, and a generic snackbar tells the user the search did not
            // start.
            new ErrorReporter().report(fragment.getContext(), e,"273 metro_a_to_b clicklistner or time or parsing  error ","metro_a_to_b  (fragement ) ");
            Snackbar.make(fragment.binding.getRoot(), fragment.getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).show();

        }

    }

}
