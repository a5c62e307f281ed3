/*
 * Opens the station-filter bottom sheet when the viewer's section1 control is tapped. A fresh
 * sheet and fresh adapters are built on every tap. The adapters are stored on the viewer, and the
 * apply listener later reads their selections from there. Saved selection flags on the viewer
 * decide whether each list opens blank or with its previous marks. Cancel and apply handlers are
 * attached last; they receive this listener so that apply can reach the viewer and the database
 * helper.
 */
package com.gartetro.mumbailocaltrain.Local.From;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.timetable.adapter.SelectableListAdapter;
import app.train.database.TrainDatabaseHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

class FilterSheetClickListener implements View.OnClickListener {
    final From_Local_Train_Viewer viewer;
    final TrainDatabaseHelper filterHelper;
    FilterSheetClickListener(From_Local_Train_Viewer viewer, TrainDatabaseHelper filterHelper) {
        this.viewer = viewer;
        this.filterHelper = filterHelper;
    }

    @Override
    public void onClick(View v) {
        BottomSheetDialog sheet = new BottomSheetDialog(this.viewer);
        sheet.setContentView(R.layout.bottom_sheet);
        sheet.show();
        LinearLayout applyButton = (LinearLayout)sheet.findViewById(R.id.apply);
        LinearLayout cancelButton = (LinearLayout)sheet.findViewById(R.id.cancel);
        RecyclerView firstRecycler = (RecyclerView)sheet.findViewById(R.id.recyclerMenu);
        RecyclerView secondRecycler = (RecyclerView)sheet.findViewById(R.id.recyclerMenu2);
        // Each list gets its own manager, because one layout manager cannot be attached to two
        // RecyclerViews; 3 is the span count and 0 is StaggeredGridLayoutManager.HORIZONTAL.
        StaggeredGridLayoutManager firstManager = new StaggeredGridLayoutManager(3, 0);
        StaggeredGridLayoutManager secondManager = new StaggeredGridLayoutManager(3, 0);
        // For each list, exactly one of its two blocks runs, because the conditions are opposites.
        // With no saved flags, the adapter starts unselected and gets a new empty flag list.
        if (this.viewer.firstSelectedFlags.isEmpty()) {
            this.viewer.firstAdapter = new SelectableListAdapter(this.viewer.getApplicationContext(), this.viewer.firstStations, false, new ArrayList());
            firstRecycler.setLayoutManager(firstManager);
            firstRecycler.setAdapter(this.viewer.firstAdapter);
        }

        if (this.viewer.secondSelectedFlags.isEmpty()) {
            this.viewer.secondAdapter = new SelectableListAdapter(this.viewer.getApplicationContext(), this.viewer.secondStations, false, new ArrayList());
            secondRecycler.setLayoutManager(secondManager);
            secondRecycler.setAdapter(this.viewer.secondAdapter);
        }

        // Saved flags come from the last apply. For example, flags [1,0,1] reopen the sheet with
        // the first and third stations marked.
        if (!this.viewer.firstSelectedFlags.isEmpty()) {
            this.viewer.firstAdapter = new SelectableListAdapter(this.viewer.getApplicationContext(), this.viewer.firstStations, true, this.viewer.firstSelectedFlags);
            firstRecycler.setLayoutManager(firstManager);
            firstRecycler.setAdapter(this.viewer.firstAdapter);
        }

        if (!this.viewer.secondSelectedFlags.isEmpty()) {
            this.viewer.secondAdapter = new SelectableListAdapter(this.viewer.getApplicationContext(), this.viewer.secondStations, true, this.viewer.secondSelectedFlags);
            secondRecycler.setLayoutManager(secondManager);
            secondRecycler.setAdapter(this.viewer.secondAdapter);
        }

        // The handlers are attached after the adapters exist, because apply calls getSelections on
        // the viewer's firstAdapter and secondAdapter.
        cancelButton.setOnClickListener(new SheetCancelClickListener(this, sheet));
        applyButton.setOnClickListener(new SheetApplyClickListener(this, sheet));
    }
}
