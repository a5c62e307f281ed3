/*
 * Handles a tap on the viewer's section5 control. It requests schedules with property code "2" for
 * the current line, direction and station, keeping the station filters applied from the bottom
 * sheet. A result is shown with label5 highlighted.
 */
package com.gartetro.mumbailocaltrain.Local.From;

import android.view.View;

import app.train.database.TrainDatabaseHelper;

import com.google.android.material.snackbar.Snackbar;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

class SecondClassClickListener implements View.OnClickListener {
    final From_Local_Train_Viewer viewer;

    final TrainDatabaseHelper filterHelper;

    SecondClassClickListener(From_Local_Train_Viewer viewer, TrainDatabaseHelper filterHelper) {
        this.viewer = viewer;
        this.filterHelper = filterHelper;
    }

    @Override
    public void onClick(View v) {
        ArrayList schedules = this.filterHelper.getSchedulesForProperty
                (this.viewer.lineId, this.viewer.lineName, this.viewer.fromStation,
                        "2", this.viewer.firstFilterResult, this.viewer.secondFilterResult);
        // Null means nothing matched. The current list and highlight stay as they are, and a short
        // snackbar appears (-1 is Snackbar.LENGTH_SHORT).
        if (schedules == null) {
            Snackbar.make(this.viewer.binding.getRootView(), this.viewer.getResources().getString(R.string.no_schedule_found_alert), -1).show();
        } else {
            this.viewer.updateTabColors(4);
            this.viewer.showTrainList(schedules);
        }

    }
}
