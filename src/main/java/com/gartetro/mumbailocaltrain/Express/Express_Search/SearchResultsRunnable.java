/*
 * Shows a list of search results on the search screen. When run, it reads the from and to station
 * extras from the screen's starting intent and binds a new ExpressResultAdapter over the given
 * list to resultsList.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.express.ui.ExpressResultAdapter;

import java.util.ArrayList;

class SearchResultsRunnable implements Runnable {
    final Express_Train_Search screen;
    final ArrayList results;

    SearchResultsRunnable(Express_Train_Search search, ArrayList arrayList) {
        screen = search;
        results = arrayList;
    }

    @Override
    public void run() {
        Intent intent = screen.getIntent();
        // getExtras returns null for an intent without extras. SearchClickListener always puts
        // from_station and to_station.
        String fromStation = intent.getExtras().getString("from_station");
        String to = intent.getExtras().getString("to_station");
        ExpressResultAdapter adapter = new ExpressResultAdapter(results, fromStation, to, screen.getApplicationContext());
        // It updates views, so it has to run on the main thread.
        screen.binding.resultsList.setLayoutManager(new LinearLayoutManager(screen.getApplicationContext()));
        screen.binding.resultsList.setAdapter(adapter);
    }
}
