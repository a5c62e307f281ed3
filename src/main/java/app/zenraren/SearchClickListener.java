/*
 * Checks the two station texts on a search tap, then saves the pair as a recent search and opens
 * SearchBus2 with both names.
 */
package app.zenraren;

import app.lanvotec.RecentBusDbHelper;

import errors.ErrorReporter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.gartetro.mumbailocaltrain.Bus.A_to_B.SearchBus2;
import com.gartetro.mumbailocaltrain.R;

class SearchClickListener implements View.OnClickListener {

    final ZenraRenFragment fragment;
    final RecentBusDbHelper recentDataHelper;
    SearchClickListener(ZenraRenFragment f, RecentBusDbHelper r){
        this.fragment = f;
        this.recentDataHelper = r;
    }
    @Override
    public void onClick(View v) {

        try {
            // Every check below runs; any that finds an empty or placeholder text sets flag and
            // shows the same snackbar.
            boolean flag = false;
            // If both are empty, a snackbar is shown here and again by each of the next two
            // checks.
            if (fragment.binding.textView1.getText().toString().equals("") && fragment.binding.textView2.getText().toString().equals("")) {
                Snackbar.make(fragment.binding.getRoot(), R.string.empty_stations, Snackbar.LENGTH_LONG).show();
                flag = true;
            }
            if (fragment.binding.textView1.getText().toString().equals("") || fragment.binding.textView1.getText().toString().equals(fragment.getResources().getString(R.string.to_station))) {
                Snackbar.make(fragment.binding.getRoot(), R.string.empty_stations, Snackbar.LENGTH_LONG).show();
                flag = true;
            }
            if (fragment.binding.textView2.getText().toString().equals("") || fragment.binding.textView2.getText().toString().equals(fragment.getResources().getString(R.string.from_station))) {
                Snackbar.make(fragment.binding.getRoot(), R.string.empty_stations, Snackbar.LENGTH_LONG).show();
                flag = true;
            }
            // Also rejects each view that shows the other view's placeholder string.
            if (fragment.binding.textView2.getText().toString().equals(fragment.getResources().getString(R.string.to_station))
                    || fragment.binding.textView1.getText().toString().equals(fragment.getResources().getString(R.string.from_station))) {
                Snackbar.make(fragment.binding.getRoot(), R.string.empty_stations, Snackbar.LENGTH_LONG).show();
                flag = true;
            }
            // Equal texts are tested whatever flag holds, so two empty views end at this toast
            // rather than the last snackbar; a match skips saving and navigation.
            if (fragment.binding.textView1.getText().toString().equals(fragment.binding.textView2.getText().toString())) {

                Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.same_to_and_from_stations), Toast.LENGTH_SHORT).show();
            } else if (flag == false) {
                // Saved before SearchBus2 starts, so the pair is already stored when the
                // fragment's onResume rebuilds the recent list.
                recentDataHelper.saveStations(fragment.binding.textView1.getText().toString(), fragment.binding.textView2.getText().toString());

                Intent intent = new Intent(fragment.getActivity(), SearchBus2.class);
                intent.putExtra("from_metro_station", fragment.binding.textView1.getText().toString());
                intent.putExtra("to_metro_station", fragment.binding.textView2.getText().toString());
                fragment.startActivity(intent);

            } else {

                // Reached when the texts differ but some check above set flag.
                Snackbar.make(fragment.binding.getRoot(), R.string.empty_stations, Snackbar.LENGTH_LONG).show();

            }
        }
        catch (Exception e){
            // Any exception in the checks, the save or the launch is logged and passed to
            // ErrorReporter; nothing is retried.
            Log.d("e-70", String.valueOf(e.getMessage()));
            new ErrorReporter().report(fragment.getContext(), e, "210 Fragment_Bus_A_to_b ", "Fragment_Bus_A_to_b   (fragmetn ) ");

        }
    }
}
