/*
 * Validates the search form and, if it passes, starts Express_Train_Search with the from and to
 * station labels and the chosen weekday. Each failed check shows a snackbar, and a final if-chain
 * picks exactly one outcome: a same-station message, a not-selected message, or starting the
 * search. Any exception while checking shows a generic selection message.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.gartetro.mumbailocaltrain.R;

class SearchClickListener implements View.OnClickListener {
    final Express_Trains trains;

    SearchClickListener(Express_Trains trains) {
        this.trains = trains;
    }

    @Override
    public void onClick(View view) {
        try {
            // Becomes true when either label is blank or still shows a placeholder. The checks
            // below together flag each label that is empty or equal to either placeholder.
            boolean isToBlank = false;
            // Duration 0 is Snackbar.LENGTH_LONG.
            if (trains.binding.titleText.getText().toString().equals("") && trains.binding.subtitleText.getText().toString().equals("")) {
                Snackbar.make(trains.binding.getRootView(), R.string.station_from_to_not_selected, 0).show();
                isToBlank = true;
            }
            if (trains.binding.titleText.getText().toString().equals("") || trains.binding.titleText.getText().toString().equals(trains.getResources().getString(R.string.action_ToStation))) {
                Snackbar.make(trains.binding.getRootView(), R.string.station_from_to_not_selected, 0).show();
                isToBlank = true;
            }
            if (trains.binding.subtitleText.getText().toString().equals("") || trains.binding.subtitleText.getText().toString().equals(trains.getResources().getString(R.string.action_FromStation))) {
                Snackbar.make(trains.binding.getRootView(), R.string.station_from_to_not_selected, 0).show();
                isToBlank = true;
            }
            if (trains.binding.subtitleText.getText().toString().equals(trains.getResources().getString(R.string.action_ToStation)) || trains.binding.titleText.getText().toString().equals(trains.getResources().getString(R.string.action_FromStation))) {
                Snackbar.make(trains.binding.getRootView(), R.string.station_from_to_not_selected, 0).show();
                isToBlank = true;
            }
            // Equal labels take precedence over isToBlank. For example, two blank labels also end
            // here, after the not-selected snackbars above.
            if (trains.binding.titleText.getText().toString().equals(trains.binding.subtitleText.getText().toString())) {
                Snackbar.make(trains.binding.getRootView(), trains.getResources().getString(R.string.same_from_to), 0).show();
            } else if (isToBlank) {
                Snackbar.make(trains.binding.getRootView(), R.string.station_from_to_not_selected, 0).show();
            } else if (!trains.travelDate.equals("")) {
                Intent intent = new Intent(trains, Express_Train_Search.class);
                intent.putExtra("from_station", trains.binding.titleText.getText().toString());
                intent.putExtra("to_station", trains.binding.subtitleText.getText().toString());
                intent.putExtra("time", trains.travelDate);
                trains.startActivity(intent);
            } else {
                Intent intent = new Intent(trains, Express_Train_Search.class);
                intent.putExtra("from_station", trains.binding.titleText.getText().toString());
                intent.putExtra("to_station", trains.binding.subtitleText.getText().toString());
                intent.putExtra("time", "");
                trains.startActivity(intent);
            }
        } catch (Exception e) {
            // A failure while reading the labels or starting the activity lands here and shows the
            // selection message.
            Log.d("e-70", String.valueOf(e.getMessage()));
            Snackbar.make(trains.binding.getRootView(), trains.getResources().getString(R.string.selection), 0).show();
        }
    }
}
