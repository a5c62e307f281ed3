/*
 * Handles a tap on section3 by re-showing the last schedule result, whether unfiltered or from the
 * filter sheet, with label3 highlighted. When no result exists, it shows a snackbar (0 is
 * Snackbar.LENGTH_LONG).
 */
package com.gartetro.mumbailocaltrain.Local.From;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import com.gartetro.mumbailocaltrain.R;

class RetryLoadClickListener implements View.OnClickListener {
    final From_Local_Train_Viewer viewer;

    RetryLoadClickListener(From_Local_Train_Viewer viewer) {
        this.viewer = viewer;
    }
    @Override
    public void onClick(View v) {

        if (this.viewer.resultList != null) {
            this.viewer.updateTabColors(0);
            this.viewer.showTrainList(this.viewer.resultList);
        } else {
            Snackbar.make(this.viewer.binding.getRootView(), this.viewer.getResources().getString(R.string.no_schedule_found_alert), 0).show();
        }

    }
}
