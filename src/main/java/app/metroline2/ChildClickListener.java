package app.metroline2;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import app.lanvotec.MetroLanvoTec;
import com.gartetro.mumbailocaltrain.R;
import com.gartetro.mumbailocaltrain.Metro.Activity.Activty.Metro_Train_Search;
import com.gartetro.mumbailocaltrain.Metro.Activity.Line_2.PickFromStation_pass_metro_line_2;

class ChildClickListener implements ExpandableListView.OnChildClickListener {
    final MetroLineTwoFragment fragment;
    final MetroLanvoTec helper;

    /**
     * Each group holds a String[] of destinations, so groupPosition picks the origin and
     * childPosition picks its destination. For example, group "A" with children {"B", "C"} and
     * childPosition 1 searches from A to C. Every path returns true, which consumes the click.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Intent i;
        if (fragment.activeMode == -1) {
            // A child equal to the no_direction string is not a station. It opens the picker with
            // only the origin, and nothing is saved to recents.
            if (((String[]) fragment.groupChildren.get(groupPosition))[childPosition].equals(fragment.getResources().getString(R.string.no_direction))) {
                i = new Intent(fragment.getContext(), PickFromStation_pass_metro_line_2.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("from", (String) fragment.groupNames.get(groupPosition));
                fragment.startActivity(i);
                return true;
            }

            // The pair is saved before the search opens; the fragment's onResume rebuilds its
            // recents list from the same store name, so the pair shows up on return.
            helper.saveStations((String) fragment.groupNames.get(groupPosition), ((String[]) fragment.groupChildren.get(groupPosition))[childPosition]);
            i = new Intent(fragment.getContext(), Metro_Train_Search.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("from_station", (String) fragment.groupNames.get(groupPosition));
            i.putExtra("time", "");
            i.putExtra("to_station", ((String[]) fragment.groupChildren.get(groupPosition))[childPosition]);
            // Fixed search extras for this line: an empty time, type "1" and line_id "2".
            i.putExtra("type","1");
            i.putExtra("line_id", "2");
            fragment.startActivity(i);
            return true;
        }

        // The same two cases as above, read from the other pair of lists; the extras are put in a
        // different order but carry identical values.
        if (((String[]) fragment.stationDestinations.get(groupPosition))[childPosition].equals(fragment.getResources().getString(R.string.no_direction))) {
            i = new Intent(fragment.getContext(), PickFromStation_pass_metro_line_2.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("from", (String) fragment.stationNames.get(groupPosition));
            fragment.startActivity(i);
            return true;
        }

        helper.saveStations((String) fragment.stationNames.get(groupPosition), ((String[]) fragment.stationDestinations.get(groupPosition))[childPosition]);
        i = new Intent(fragment.getContext(), Metro_Train_Search.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("from_station", (String) fragment.stationNames.get(groupPosition));
        i.putExtra("to_station", ((String[]) fragment.stationDestinations.get(groupPosition))[childPosition]);
        i.putExtra("time", "");
        i.putExtra("line_id", "2");
        i.putExtra("type","1");
        fragment.startActivity(i);
        return true;
    }

    ChildClickListener(MetroLineTwoFragment fragment, MetroLanvoTec helper) {
        this.fragment  = fragment;
        this.helper  = helper;
    }
}
