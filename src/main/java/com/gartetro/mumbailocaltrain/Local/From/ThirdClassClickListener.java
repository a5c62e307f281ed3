/*
 * Handles a tap on the viewer's section7 control. It queries the database helper with property
 * code "3" for the current line, direction and station, keeping the station filters applied from
 * the bottom sheet. A result is logged and then shown with label1 highlighted.
 */
package com.gartetro.mumbailocaltrain.Local.From;

import android.util.Log;
import android.view.View;

import app.train.database.TrainDatabaseHelper;

import com.google.android.material.snackbar.Snackbar;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

class ThirdClassClickListener implements View.OnClickListener {
    final From_Local_Train_Viewer viewer;
    final TrainDatabaseHelper filterHelper;
    ThirdClassClickListener(From_Local_Train_Viewer viewer, TrainDatabaseHelper filterHelper) {
        this.viewer = viewer;
        this.filterHelper = filterHelper;
    }

    @Override
    public void onClick( View v) {
        ArrayList schedules = this.filterHelper.getSchedulesForProperty
                (this.viewer.lineId, this.viewer.lineName, this.viewer.fromStation,
                        "3", this.viewer.firstFilterResult, this.viewer.secondFilterResult);
        // Null means no schedule, and only a short snackbar is shown (-1 is
        // Snackbar.LENGTH_SHORT).
        if (schedules == null) {
            Snackbar.make(this.viewer.binding.getRootView(), this.viewer.getResources().getString(R.string.no_schedule_found_alert), -1).show();
        } else {
            // The log line reads the first entry of the first inner list, so a non-null result
            // with an empty first list would throw here before the list is shown.
            Log.d("data", (String)((ArrayList)schedules.get(0)).get(0));
            this.viewer.updateTabColors(5);
            this.viewer.showTrainList(schedules);
        }

    }
}
