/*
 * Filters the from-station list as the user types. Each text change runs a database search with
 * the whole current text, shows the results in the activity's adapter, or hides the list when
 * nothing matches. The before and after callbacks do nothing.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import stationdb.StationDatabaseHelper;

import java.util.ArrayList;

class StationTextWatcher implements TextWatcher {
    final PickFromStation_Express activity;
    final StationDatabaseHelper stationDb;

    StationTextWatcher(PickFromStation_Express express, StationDatabaseHelper stationDatabaseHelper) {
        activity = express;
        stationDb = stationDatabaseHelper;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Called on every keystroke, so each change means one database query.
        ArrayList<ArrayList<String>> mylist = stationDb.searchStations(charSequence.toString());
        // The list is shown here; it is hidden again below if the first inner list is empty.
        if (mylist.size() != 0) {
            activity.binding.recyclerView.setVisibility(View.VISIBLE);
            // If the first list is empty, the station list is hidden.
            if (!(mylist.get(0).size() == 0)) {
                try {
                    activity.stationAdapter.setItems(mylist);
                    activity.stationAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // If updating the adapter fails, the error is only logged and the list stays
                    // visible with its previous items.
                    Log.e("error",String.valueOf(e.getMessage()));
                }
            } else {
                activity.binding.recyclerView.setVisibility(View.INVISIBLE);
            }
        }
        // An empty outer result also hides the list.
        if (mylist.size() == 0) {
            activity.binding.recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
