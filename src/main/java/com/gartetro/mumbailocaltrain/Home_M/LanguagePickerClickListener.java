package com.gartetro.mumbailocaltrain.Home_M;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Behaviour of language picker screen. */
class LanguagePickerClickListener implements View.OnClickListener {
    /** Reference variable for outer class. */
    final Lang_Picker picker;

    LanguagePickerClickListener(Lang_Picker picker) {
       super();
         this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        // With no language picked, only a snackbar shows and no history is cleared.
        if (!picker.str.equals("")) {
            picker.binding.progressBar.setVisibility(View.VISIBLE);
            // Delete pnr, train, bus, mono, metro and express data history.
            ClearRecentDataTask clearRecentDataTask =  new ClearRecentDataTask(this);
            // The deletes open many database files, so they run off the UI thread while the
            // progress bar is visible.
            new Thread(clearRecentDataTask).start();
        } else { Snackbar.make(picker.binding.getRoot(), "Pick Your Language", 0).show(); }
    }
}
