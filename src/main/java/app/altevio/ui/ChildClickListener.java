/*
 * Sends a tap on a child row of the expandable station list to one of two screens, and the variant
 * decides how the LocalHomeFragment is reached. Variant 0 follows a ScreenSetupTask owner to its
 * ScreenLoadTask and reads only stationNames and stationList. Any other variant follows a
 * ListSetupTask owner two levels up to a RefreshClickListener, then uses the fragment's
 * selectedIndex to choose between the main and alternate lists. In each path the row text picks
 * PickFromStation_pass, given the group's station under "from", or From_Local_Train_Viewer, given
 * "main_C", "from_local_station" and the row text under "ter_sta".
 */
package app.altevio.ui;

import com.gartetro.mumbailocaltrain.R;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.gartetro.mumbailocaltrain.Local.From.From_Local_Train_Viewer;
import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.PickFromStation_pass;

import java.util.ArrayList;

class ChildClickListener implements ExpandableListView.OnChildClickListener {
    /**
     * Typed Object because its concrete class depends on variant; if the two do not match, the
     * first tap throws ClassCastException.
     */
    final Object owner;
    /**
     * 0 selects the ScreenSetupTask path, and every other value selects the ListSetupTask path.
     */
    public final int variant;

    public ChildClickListener(Object obj, int i) {
        this.variant = i;
        this.owner = obj;
    }

    // A child matching string resource R.string.Pass opens the station picker, any other child the timetable.
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        int variant = this.variant;
        // Starts as "from" for the picker case and is switched to "ter_sta" in the timetable case,
        // so a single putExtra after the branch serves both.
        String key = "from";
        switch (variant) {
            case 0:
                {
                    Intent intent;
                    String value;
                    // Compares the row text, e.g. stationNames.get(1)[3] for group 1, child 3,
                    // with R.string.Pass read from the fragment's resources; String.equals is
                    // exact and case-sensitive.
                    if (((ScreenLoadTask) ((ScreenSetupTask) this.owner).owner).fragment.stationNames.get(groupPosition)[childPosition]
                            .equals(((ScreenLoadTask) ((ScreenSetupTask) this.owner).owner).fragment.getResources().getString(R.string.Pass))) {
                        intent = new Intent(((ScreenLoadTask) ((ScreenSetupTask) this.owner).owner).fragment.getContext(), PickFromStation_pass.class);
                        intent.setFlags(268435456);
                        value = ((ScreenLoadTask) ((ScreenSetupTask) this.owner).owner).fragment.stationList.get(groupPosition);
                    } else {
                        intent = new Intent(((ScreenLoadTask) ((ScreenSetupTask) this.owner).owner).fragment.getContext(), From_Local_Train_Viewer.class);
                        intent.setFlags(268435456);
                        intent.putExtra("main_C", "y");
                        intent.putExtra("from_local_station", ((ScreenLoadTask) ((ScreenSetupTask) this.owner).owner).fragment.stationList.get(groupPosition));
                        value = ((ScreenLoadTask) ((ScreenSetupTask) this.owner).owner).fragment.stationNames.get(groupPosition)[childPosition];
                        key = "ter_sta";
                    }
                    // value is either the group's boarding station under "from" or the tapped row
                    // text under "ter_sta".
                    intent.putExtra(key, value);
                    ((ScreenLoadTask) ((ScreenSetupTask) this.owner).owner).fragment.startActivity(intent);
                    return true;
                }
            default:
                {
                    // The owner must be a ListSetupTask whose owner's owner is a
                    // RefreshClickListener.
                    LocalHomeFragment fragment = ((RefreshClickListener) ((ListSetupTask) this.owner).owner.owner).fragment;
                    Intent intent;
                    ArrayList<String> stations;
                    Intent viewerIntent;
                    String terminal;
                    // -1 selects stationNames and stationList, anything else selects
                    // altStationNames and altStationList; each sub-branch returns early for the
                    // picker and otherwise falls through to start the timetable.
                    if (fragment.selectedIndex == -1) {
                        if (fragment.stationNames.get(groupPosition)[childPosition].equals(((RefreshClickListener) ((ListSetupTask) this.owner).owner.owner).fragment.getResources().getString(R.string.Pass))) {
                            intent = new Intent(((RefreshClickListener) ((ListSetupTask) this.owner).owner.owner).fragment.getContext(), PickFromStation_pass.class);
                            intent.setFlags(268435456);
                            stations = ((RefreshClickListener) ((ListSetupTask) this.owner).owner.owner).fragment.stationList;
                            intent.putExtra("from", stations.get(groupPosition));
                            ((RefreshClickListener) ((ListSetupTask) this.owner).owner.owner).fragment.startActivity(intent);
                            // Returning here keeps the shared timetable code below from running
                            // for a picker row.
                            return true;
                        }
                        viewerIntent = new Intent(((RefreshClickListener) ((ListSetupTask) this.owner).owner.owner).fragment.getContext(), From_Local_Train_Viewer.class);
                        viewerIntent.setFlags(268435456);
                        viewerIntent.putExtra("main_C", "y");
                        viewerIntent.putExtra("from_local_station", ((RefreshClickListener) ((ListSetupTask) this.owner).owner.owner).fragment.stationList.get(groupPosition));
                        terminal = ((RefreshClickListener) ((ListSetupTask) this.owner).owner.owner).fragment.stationNames.get(groupPosition)[childPosition];
                    } else {
                        if (fragment.altStationNames.get(groupPosition)[childPosition].equals(((RefreshClickListener) ((ListSetupTask) this.owner).owner.owner).fragment.getResources().getString(R.string.Pass))) {
                            intent = new Intent(((RefreshClickListener) ((ListSetupTask) this.owner).owner.owner).fragment.getContext(), PickFromStation_pass.class);
                            intent.setFlags(268435456);
                            stations = ((RefreshClickListener) ((ListSetupTask) this.owner).owner.owner).fragment.altStationList;
                            intent.putExtra("from", stations.get(groupPosition));
                            ((RefreshClickListener) ((ListSetupTask) this.owner).owner.owner).fragment.startActivity(intent);
                            return true;
                        }
                        viewerIntent = new Intent(((RefreshClickListener) ((ListSetupTask) this.owner).owner.owner).fragment.getContext(), From_Local_Train_Viewer.class);
                        viewerIntent.setFlags(268435456);
                        viewerIntent.putExtra("main_C", "y");
                        viewerIntent.putExtra("from_local_station", ((RefreshClickListener) ((ListSetupTask) this.owner).owner.owner).fragment.altStationList.get(groupPosition));
                        terminal = ((RefreshClickListener) ((ListSetupTask) this.owner).owner.owner).fragment.altStationNames.get(groupPosition)[childPosition];
                    }
                    // terminal holds the tapped row text from whichever list pair selectedIndex
                    // chose.
                    viewerIntent.putExtra("ter_sta", terminal);
                    ((RefreshClickListener) ((ListSetupTask) this.owner).owner.owner).fragment.startActivity(viewerIntent);
                    return true;
                }
        }
    }
}
