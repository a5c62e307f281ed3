/*
 * Handles a tap on a destination row under a station in the home screen's expandable list. When
 * filterMode is -1 it reads the full station lists, and otherwise the filtered lists, so the group
 * position indexes the matching data. A no_direction row opens the from-station picker. Any other
 * row saves the pair as a recent search and opens the train search with type "1" and line_id "1".
 */
package app.metro.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.gartetro.mumbailocaltrain.Metro.Activity.Activty.Metro_Train_Search;
import com.gartetro.mumbailocaltrain.Metro.Activity.Line_1.PickFromStation_pass_metro_line_1;
import com.gartetro.mumbailocaltrain.R;

import app.lanvotec.RecentMetroDbHelper;

class ChildClickListener implements ExpandableListView.OnChildClickListener {

    final MetroHomeFragment fragment;
    final RecentMetroDbHelper dbHelperMetro1;

    ChildClickListener(MetroHomeFragment fragment, RecentMetroDbHelper dbHelperMetro1) {
        this.fragment = fragment;
        this.dbHelperMetro1 = dbHelperMetro1;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

        Intent intent;
        // filterMode -1 selects stationNames and stationLines. StationFilterWatcher sets it to 0
        // on each text change, which selects filteredNames and filteredLines, and
        // ClearSearchClickListener sets it back to -1.
        if (fragment.filterMode == -1) {
            // A child equal to the no_direction string opens a station picker with this station as
            // "from" instead of searching.
            if (((String[]) fragment.stationLines.get(groupPosition))[childPosition].equals(fragment.getResources().getString(R.string.no_direction))) {
                intent = new Intent(fragment.getContext(), PickFromStation_pass_metro_line_1.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", (String) fragment.stationNames.get(groupPosition));
                fragment.startActivity(intent);
                // Returning true marks the click as handled, so the list does no default handling
                // of it.
                return true;
            }

            // Saved before launching, so MetroHomeFragment.onResume() lists it when the recent list is
            // rebuilt.
            dbHelperMetro1.saveStations((String) fragment.stationNames.get(groupPosition), ((String[]) fragment.stationLines.get(groupPosition))[childPosition]);
            intent = new Intent(fragment.getContext(), Metro_Train_Search.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.putExtra("from_station", (String) fragment.stationNames.get(groupPosition));
            // Searches started from this list always send an empty time; only the A-to-B screen
            // can send a picked time.
            intent.putExtra("time", "");

            intent.putExtra("to_station", ((String[]) fragment.stationLines.get(groupPosition))[childPosition]);
            // Type "1" marks a search started from this list, while SearchClickListener sends "2".
            intent.putExtra("type", "1");
            intent.putExtra("line_id", "1");

        } else {
            // Same two paths as the branch above, but positions index the filtered lists built by
            // StationFilterWatcher, so the tapped row resolves to the matching station.
            if (((String[]) fragment.filteredLines.get(groupPosition))[childPosition].equals(fragment.getResources().getString(R.string.no_direction))) {
                intent = new Intent(fragment.getContext(), PickFromStation_pass_metro_line_1.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", (String) fragment.filteredNames.get(groupPosition));
                fragment.startActivity(intent);
                return true;
            }

            dbHelperMetro1.saveStations((String) fragment.filteredNames.get(groupPosition), ((String[]) fragment.filteredLines.get(groupPosition))[childPosition]);

            intent = new Intent(fragment.getContext(), Metro_Train_Search.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("from_station", (String) fragment.filteredNames.get(groupPosition));
            intent.putExtra("to_station", ((String[]) fragment.filteredLines.get(groupPosition))[childPosition]);
            intent.putExtra("time", "");
            intent.putExtra("line_id", "1");
            intent.putExtra("type", "1");
        }
        // Both search branches launch here; the picker cases have already returned.
        fragment.startActivity(intent);
        return true;
    }
}
