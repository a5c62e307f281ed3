/*
 * Applies the filter sheet's choices. It saves each adapter's flags on the viewer so the sheet
 * reopens with them, converts the flags to station names with filterSelected, and re-queries the
 * full schedule with those names. It always resets the highlight to tab 0 and dismisses the sheet.
 * The new result replaces viewer.resultList, which is what the retry control re-shows.
 */
package com.gartetro.mumbailocaltrain.Local.From;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

class SheetApplyClickListener implements View.OnClickListener {
    final FilterSheetClickListener outerListener;

    final BottomSheetDialog sheet;
    SheetApplyClickListener(FilterSheetClickListener listener, BottomSheetDialog sheet) {
        this.outerListener = listener;
        this.sheet = sheet;
    }

    @Override
    public void onClick( View v) {
        // Saving the flags makes FilterSheetClickListener reopen with these marks. They are kept
        // even when the fallback below drops the filter.
        this.outerListener.viewer.firstSelectedFlags = this.outerListener.viewer.firstAdapter.getSelections();
        this.outerListener.viewer.secondSelectedFlags = this.outerListener.viewer.secondAdapter.getSelections();
        // For example, flags [0,1] over stations [A,B] sets firstFilterResult to [B]. Later
        // queries by type or class also pass this list.
        this.outerListener.viewer.firstFilterResult = From_Local_Train_Viewer.filterSelected(this.outerListener.viewer,
                this.outerListener.viewer.firstAdapter.getSelections(), this.outerListener.viewer.firstStations);
        this.outerListener.viewer.secondFilterResult = From_Local_Train_Viewer.filterSelected(this.outerListener.viewer, this.outerListener.viewer.secondAdapter.getSelections(), this.outerListener.viewer.secondStations);
        this.outerListener.viewer.updateTabColors(0);
        this.outerListener.viewer.resultList = this.outerListener.filterHelper.getTrainSchedules(this.outerListener.viewer.lineId, this.outerListener.viewer.lineName, this.outerListener.viewer.fromStation, this.outerListener.viewer.firstFilterResult, this.outerListener.viewer.secondFilterResult);
        // Fall back to the unfiltered schedule when the filter matches no train
        if (this.outerListener.viewer.resultList == null || this.outerListener.viewer.resultList.isEmpty() || ((ArrayList)this.outerListener.viewer.resultList.get(0)).isEmpty()) {
            // Clearing both name lists makes the fallback query unfiltered. It also means later
            // queries by type or class run without station filters.
            this.outerListener.viewer.secondFilterResult.clear();
            this.outerListener.viewer.firstFilterResult.clear();
            this.outerListener.viewer.resultList = this.outerListener.filterHelper.getTrainSchedules(this.outerListener.viewer.lineId, this.outerListener.viewer.lineName, this.outerListener.viewer.fromStation, this.outerListener.viewer.firstFilterResult, this.outerListener.viewer.secondFilterResult);
            this.outerListener.viewer.showTrainList(this.outerListener.viewer.resultList);
        } else {
            this.outerListener.viewer.showTrainList(this.outerListener.viewer.resultList);
        }

        // The sheet is dismissed only after the list has been updated.
        this.sheet.dismiss();
    }
}
