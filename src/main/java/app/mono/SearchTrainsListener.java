/*
 * Checks the search screen's from and to stations. When they are set and distinct, it saves the
 * pair in the my_data_mono MonoLanvoTec database and opens Mono_Train_Search with both names, the
 * picked time and type "2". Each failing check shows its own snackbar, so one click can show
 * several in a row. Exceptions are logged and sent to ErrorReporter rather than passed on.
 */
package app.mono;

import com.gartetro.mumbailocaltrain.R;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.gartetro.mumbailocaltrain.Mono.Activity.Mono_Train_Search;

import app.lanvotec.MonoLanvoTec;
import errors.ErrorReporter;

class SearchTrainsListener implements View.OnClickListener {

    final MonoSearchFragment fragment;

    SearchTrainsListener(MonoSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only the both-empty check can clear this flag; every later check can only set it again.
        boolean invalid = true;
        try {
            if (this.fragment.binding.titleText.getText().toString().equals("") && this.fragment.binding.subtitleText.getText().toString().equals("")) {
                Snackbar.make(this.fragment.binding.getRootView(), R.string.select_both_stations, 0).show();
            } else {
                invalid = false;
            }
            // This check and the two below compare each field with both hint strings, since a swap
            // can leave either hint in either field.
            if (this.fragment.binding.titleText.getText().toString().equals("") || this.fragment.binding.titleText.getText().toString().equals(this.fragment.getResources().getString(R.string.to_station_hint))) {
                Snackbar.make(this.fragment.binding.getRootView(), R.string.select_both_stations, 0).show();
                invalid = true;
            }
            if (this.fragment.binding.subtitleText.getText().toString().equals("") || this.fragment.binding.subtitleText.getText().toString().equals(this.fragment.getResources().getString(R.string.from_station_hint))) {
                Snackbar.make(this.fragment.binding.getRootView(), R.string.select_both_stations, 0).show();
                invalid = true;
            }
            if (this.fragment.binding.subtitleText.getText().toString().equals(this.fragment.getResources().getString(R.string.to_station_hint)) || this.fragment.binding.titleText.getText().toString().equals(this.fragment.getResources().getString(R.string.from_station_hint))) {
                Snackbar.make(this.fragment.binding.getRootView(), R.string.select_both_stations, 0).show();
                invalid = true;
            }
            // Identical stations get their own message, R.string.same_station_message.
            if (this.fragment.binding.subtitleText.getText().toString().equals(this.fragment.binding.titleText.getText().toString())) {
                Snackbar.make(this.fragment.binding.getRootView(), R.string.same_station_message, 0).show();
                invalid = true;
            }
            // Equal names stop here with no search; their snackbar was already shown above.
            if (this.fragment.binding.titleText.getText().toString().equals(this.fragment.binding.subtitleText.getText().toString())) {
            } else if (invalid) {
                Snackbar.make(this.fragment.binding.getRootView(), R.string.select_both_stations, 0).show();
            } else {
                // The pair is saved before the search starts, so it is in the recent list when the
                // fragment resumes.
                new MonoLanvoTec(this.fragment.getContext(), "my_data_mono", null, 1).saveCappedMonoStations(this.fragment.binding.titleText.getText().toString(), this.fragment.binding.subtitleText.getText().toString());
                // An empty time means none was picked, so an empty time extra is sent rather than
                // the current time shown in statusText.
                if (this.fragment.time.equals("")) {
                    Intent intent = new Intent(this.fragment.getActivity(), Mono_Train_Search.class);
                    intent.putExtra("from", this.fragment.binding.titleText.getText().toString());
                    intent.putExtra("ter_sta", this.fragment.binding.subtitleText.getText().toString());
                    intent.putExtra("time", "");
                    intent.putExtra("type", "2");
                    this.fragment.startActivity(intent);
                    return;
                }
                // A picked time goes out in the HH:mm form stored by TimeSetListener, e.g. 09:05.
                Intent intent2 = new Intent(this.fragment.getActivity(), Mono_Train_Search.class);
                intent2.putExtra("from", this.fragment.binding.titleText.getText().toString());
                intent2.putExtra("ter_sta", this.fragment.binding.subtitleText.getText().toString());
                intent2.putExtra("time", this.fragment.time);
                intent2.putExtra("type", "2");
                this.fragment.startActivity(intent2);
            }
        } catch (Exception e) {
            // A failure while reporting the first exception is caught and reported in turn.
            try {
                ErrorReporter errorReporter = new ErrorReporter();
                errorReporter.report(this.fragment.getContext(), e, "204 MOno_a_to_B parsing error time clicklistner might be  ", " MOno_a_to_B  (fragment ) ");
                Log.d("e-70", String.valueOf(e.getMessage()));
            } catch (Exception e2) {
                new ErrorReporter().report(this.fragment.getContext(), e2, "211 MOno_a_to_B parsing error time clicklistner might be  ", " MOno_a_to_B  (fragment ) ");
                Log.d("e-70", String.valueOf(e2.getMessage()));
            }
        }
    }
}
