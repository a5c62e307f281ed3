/*
 * Handles taps on a child row of the train details expandable list, where group i is a station and
 * its child array holds that station's terminal entries. A child equal to the localized Pass
 * string opens PickFromStation_pass with the station as "from". Any other child opens
 * From_Local_Train_Viewer with the station and terminal. When the saved language is Hindi or
 * Marathi, both values are first passed through the activity's database translation methods.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import com.gartetro.mumbailocaltrain.R;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.gartetro.mumbailocaltrain.Local.From.From_Local_Train_Viewer;

import java.util.ArrayList;

import prefs.PreferenceHelper;

class StationClickListener implements ExpandableListView.OnChildClickListener {

    final Train_details activity;
    /**
     * One String[] per group, indexed by child position. Both lists must line up by group index.
     */
    final ArrayList terminals;
    final ArrayList stations;

    StationClickListener(Train_details train_details, ArrayList arrayList, ArrayList arrayList2) {
        this.activity = train_details;
        this.terminals = arrayList;
        this.stations = arrayList2;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i2, long j) {
        Intent intent;
        // Compared against the resource string, so the match follows the current language.
        if (((String[]) this.terminals.get(i))[i2].equals(this.activity.getResources().getString(R.string.Pass))) {
            intent = new Intent(this.activity.getApplicationContext(), PickFromStation_pass.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("from", (String) this.stations.get(i));
            this.activity.startActivity(intent);
        } else if (PreferenceHelper.getString("lang", "").equals("hi") || PreferenceHelper.getString("lang", "").equals("mr")) {
            intent = new Intent(this.activity.getApplicationContext(), From_Local_Train_Viewer.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Both extras go through the database translation methods rather than being passed as
            // shown in the list.
            intent.putExtra("from_local_station", this.activity.database.translateStationName((String) this.stations.get(i)));
            intent.putExtra("ter_sta", this.activity.database.translateTerminationStation(((String[]) this.terminals.get(i))[i2]));
            this.activity.startActivity(intent);
        } else {
            intent = new Intent(this.activity.getApplicationContext(), From_Local_Train_Viewer.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("from_local_station", (String) this.stations.get(i));
            intent.putExtra("ter_sta", ((String[]) this.terminals.get(i))[i2]);
            this.activity.startActivity(intent);
        }
        // Returning true marks the click as handled.
        return true;
    }
}
