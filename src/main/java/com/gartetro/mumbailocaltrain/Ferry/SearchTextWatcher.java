/*
 * Runs a database search on every edit of the ferry search field and pushes the results into
 * Ferry_Viewer's adapter, which then redraws the list. It shares the activity's
 * FerryDatabaseHelper and reads viewer.adapter on each call.
 */
package com.gartetro.mumbailocaltrain.Ferry;

import android.text.Editable;
import android.text.TextWatcher;

import errors.ErrorReporter;
import app.ferry.FerryDatabaseHelper;

import java.util.ArrayList;

class SearchTextWatcher implements TextWatcher {
    final Ferry_Viewer viewer;
    final FerryDatabaseHelper dbHelper;

    SearchTextWatcher(Ferry_Viewer view, FerryDatabaseHelper db) {
        viewer = view;
        dbHelper = db;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The query uses the field's full current text, not just the changed range. An empty
        // string, such as after ClearSearchClickListener, is passed through like any other value.
        // This call sits outside the try block.
        ArrayList list = dbHelper.searchFerries(charSequence.toString());
        try {
            // updateList replaces the adapter's data, and notifyDataSetChanged makes the
            // RecyclerView rebind every visible row. Failures in these two steps are reported
            // rather than rethrown.
            viewer.adapter.updateList(list);
            viewer.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            new ErrorReporter().report(viewer.getApplicationContext(), e, "150 Ferry_Viwer  error in update method  ", " Ferry_Viwer  (activity ) ");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {}
}
