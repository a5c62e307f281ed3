/*
 * Filters the PickStation_Bus station list as the user types: on each change it rebuilds
 * allStations from stationNames and passes the result to the station adapter.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import android.text.Editable;
import android.text.TextWatcher;

import model.BusStop;

import java.util.ArrayList;

class SearchTextWatcher implements TextWatcher {
   final PickStation_Bus activity;

   @Override
   public void afterTextChanged(Editable editable) {
   }

   @Override
   public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
   }

   SearchTextWatcher(PickStation_Bus activity) {
      this.activity = activity;
   }

   @Override
   public void onTextChanged(CharSequence text, int pos, int removed, int added) {
      // Any error, such as filteredStations being shorter than stationNames, is swallowed, and the
      // adapter is then not updated for that keystroke.
      try {
         this.activity.allStations.clear();

         int i = -1;
         // A stop is kept when its own name, or the name at the same index in filteredStations,
         // contains the typed text, ignoring case; the item added always comes from stationNames.
         // An empty text keeps every stop.
         for (BusStop s : (ArrayList<BusStop>) this.activity.stationNames) {
            i++;

            if (s.getName().toString().toLowerCase().contains(text.toString().toLowerCase())) {
               this.activity.allStations.add(s);
            } else {
               if (((BusStop) this.activity.filteredStations.get(i)).getName().toLowerCase().contains(text.toString().toLowerCase())) {
                  this.activity.allStations.add((BusStop) this.activity.stationNames.get(i));
               }

            }

         }

         // The same allStations list object is passed to the adapter on every change.
         this.activity.stationAdapter.updateItems(this.activity.allStations);
         this.activity.stationAdapter.notifyDataSetChanged();
      } catch (Exception e) {
         // filtering errors are ignored
      }
   }
}
