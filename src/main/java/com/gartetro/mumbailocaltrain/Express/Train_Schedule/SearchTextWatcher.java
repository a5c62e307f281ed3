package com.gartetro.mumbailocaltrain.Express.Train_Schedule;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.google.android.material.snackbar.Snackbar;
import com.gartetro.mumbailocaltrain.R;

import stationdb.StationDatabaseHelper;
import errors.ErrorReporter;

// This Class is responsible for watching the change of data on the input
class SearchTextWatcher implements TextWatcher {
    final Train_Search_Schedule schedule;
    final StationDatabaseHelper searchHelper;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // Initialising the class data to the running instance of the activity
    SearchTextWatcher( Train_Search_Schedule searchSchedule,  StationDatabaseHelper db) {
        this.schedule = searchSchedule;
        this.searchHelper = db;
    }

    // Searches with the entered text and passes the result to the adapter,
    // or hides the list and shows a message when nothing is found
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Each searchTrains call is a separate query. A keystroke with matches runs it three
            // times; one without matches runs it twice.
            if (searchHelper.searchTrains(s.toString()).size() != 0) {
                // 0 is View.VISIBLE.
                schedule.binding.recyclerView.setVisibility(View.VISIBLE);
                Train_Search_Schedule.updateSearchResults(this.schedule, searchHelper.searchTrains(s.toString()));
            }
            if (searchHelper.searchTrains(s.toString()).size() == 0) {
                // 4 is View.INVISIBLE, so the list keeps its space while hidden.
                schedule.binding.recyclerView.setVisibility(View.INVISIBLE);
                // The connection message also serves as the no-match notice.
                Snackbar.make(schedule.binding.getRoot(), schedule.getResources().getString(R.string.internet_conn), Snackbar.LENGTH_LONG).show();
            }
        } catch (Exception scheduleError) {
            ErrorReporter reporter = new ErrorReporter();
            reporter.report(  schedule.getApplicationContext(), scheduleError, "103 Train_Search_Schedule error  ", " Train_Search_Schedule  " +
                    "(Activity ) ");
            Log.d("errr", String.valueOf(scheduleError.getStackTrace()[0].getClassName()));
        }
    }
}
