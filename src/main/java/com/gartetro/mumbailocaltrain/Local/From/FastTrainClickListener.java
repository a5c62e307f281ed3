/*
 * Handles a tap on the viewer's section4 control. It asks the shared database helper for schedules
 * with type code "F" on the viewer's current line, direction and station. Those schedules are
 * narrowed by whichever station filters the bottom sheet last applied. A result is shown with
 * label4 highlighted.
 */
package com.gartetro.mumbailocaltrain.Local.From;

import android.view.View;

import app.train.database.TrainDatabaseHelper;

import com.google.android.material.snackbar.Snackbar;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

class FastTrainClickListener implements View.OnClickListener {
    final From_Local_Train_Viewer viewer;
    final TrainDatabaseHelper filterHelper;
    FastTrainClickListener(From_Local_Train_Viewer viewer, TrainDatabaseHelper filterHelper) {
        this.viewer = viewer;
        this.filterHelper = filterHelper;
    }

    @Override
    public void onClick( View v) {
        ArrayList schedules = this.filterHelper.getFilteredTrainSchedules(this.viewer.lineId, this.viewer.lineName, this.viewer.fromStation, "F", this.viewer.firstFilterResult, this.viewer.secondFilterResult);
        // A null result leaves the shown list and tab highlight as they are and only shows a
        // snackbar (duration -1 is Snackbar.LENGTH_SHORT).
        if (schedules == null) {
            Snackbar.make(this.viewer.binding.getRootView(), this.viewer.getResources().getString(R.string.no_schedule_found_alert), -1).show();
        } else {
            this.viewer.updateTabColors(1);
            this.viewer.showTrainList(schedules);
        }

    }
}
