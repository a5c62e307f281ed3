/*
 * Text watcher that runs a station-database train search on each change to the search field and
 * shows the result in the search activity's list. A non-empty result makes the recycler view
 * visible and goes to updateResults. An empty result hides the list and shows a snackbar.
 * Exceptions are sent to ErrorReporter and logged.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.view.View;
import com.gartetro.mumbailocaltrain.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.google.android.material.snackbar.Snackbar;

import errors.ErrorReporter;
import stationdb.StationDatabaseHelper;

class SearchTextWatcher
        implements TextWatcher {
    final Train_Search_Spot_Train search;
    final StationDatabaseHelper stationFilter;

    SearchTextWatcher(Train_Search_Spot_Train train_Search_Spot_Train, StationDatabaseHelper stationDatabaseHelper) {
        this.search = train_Search_Spot_Train;
        this.stationFilter = stationDatabaseHelper;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            // searchTrains runs up to three times per change with the same query. This first call
            // decides whether the list is shown and filled.
            if (this.stationFilter.searchTrains(charSequence.toString()).size() != 0) {
                this.search.binding.recyclerView.setVisibility(View.VISIBLE);
                Train_Search_Spot_Train.updateResults(this.search, this.stationFilter.searchTrains(charSequence.toString()));
            }
            // This is a separate check, not an else, so the empty case is decided by a fresh
            // search call.
            if (this.stationFilter.searchTrains(charSequence.toString()).size() == 0) {
                this.search.binding.recyclerView.setVisibility(View.INVISIBLE);
                Snackbar.make(this.search.binding.getRoot(), this.search.getResources().getString(R.string.something_went_wrong), 0).show();
            }
        } catch (Exception e) {
            new ErrorReporter().report(this.search.getApplicationContext(), e, "116 Train_Search_Spot_Train error  ", " Train_Search_Spot_Train  (Activity ) ");
            // Only the class name of the exception's top stack frame is logged.
            Log.d("errr", String.valueOf(e.getStackTrace()[0].getClassName()));
        }
    }
}
