/*
 * Turns a tap on a child row of the station list into an activity launch. It reaches the fragment
 * through the owner chain from ViewSetupTask to LoadDataTask2 to LoadClickListener and chooses the
 * primary or alt lists by selectedIndex. The tapped label is read as
 * names.get(groupPosition)[childPosition]. A label equal to the pick_multiple string opens
 * PickFromStation_pass with the group station. Any other label opens From_Local_Train_Viewer with
 * the group station as origin and the label as destination. Every path returns true.
 */
package app.altevio.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.gartetro.mumbailocaltrain.Local.From.From_Local_Train_Viewer;
import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.PickFromStation_pass;
import com.gartetro.mumbailocaltrain.R;

/**
 * In the shown code only ViewSetupTask creates this listener, passing itself as owner. Any other
 * owner type would fail the cast on the first tap.
 */
class StationChildClickListener implements ExpandableListView.OnChildClickListener {
    final Object owner;
    /**
     * Selects a switch branch, but both branches run the same steps, so modes 0 and 1 give the
     * same result.
     */
    public final int mode;
    public StationChildClickListener(Object owner,int mode) {
        this.mode = mode;
        this.owner=owner;
    }

    /**
     * Example: with selectedIndex -1, groupPosition 2 and childPosition 1, the label is
     * stationNames.get(2)[1]. If that label is not the pick_multiple text, the viewer receives
     * from_local_station = stationList.get(2) and ter_sta = that label. Positions outside the
     * lists throw, so the adapter's groups and children must line up with these lists.
     */
    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {

        // The intent is built in one branch and started once after the if/else. The pick_multiple
        // path is the exception: it starts its own intent and returns early, so only one activity
        // is launched.
        Intent intent;
        switch (mode) {
            case 0:
                // A value of -1 selects stationList and stationNames; any other value selects
                // altStationList and altStationNames.
                if (((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.selectedIndex == -1) {
                    // The label is compared with the localized pick_multiple resource, so the
                    // check follows the device language rather than a fixed literal.
                    if (((String[]) ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.stationNames.get(groupPosition))[childPosition].equals(((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.requireContext().getString(R.string.pick_multiple))) {
                        intent = new Intent(((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.getContext(), PickFromStation_pass.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The multi-pick screen receives only the group's station under "from";
                        // the tapped child is not passed.
                        intent.putExtra("from", (String) ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.stationList.get(groupPosition));

                        ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.startActivity(intent);
                        // Returning here skips the shared startActivity after the if/else.
                        return true;
                    }
                    intent = new Intent(((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.getContext(), From_Local_Train_Viewer.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Every viewer intent built by this listener carries main_C set to "y".
                    intent.putExtra("main_C", "y");
                    intent.putExtra("from_local_station", (String) ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.stationList.get(groupPosition));
                    // The destination is the tapped child label, the same entry that the
                    // pick_multiple check just read.
                    intent.putExtra("ter_sta", ((String[]) ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.stationNames.get(groupPosition))[childPosition]);

                } else {
                    // The same two-way choice is made against the alt lists, using the same
                    // indexes.
                    if (((String[]) ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.altStationNames.get(groupPosition))[childPosition].equals(((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.requireContext().getString(R.string.pick_multiple))) {
                        intent = new Intent(((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.getContext(), PickFromStation_pass.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("from", (String) ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.altStationList.get(groupPosition));

                        ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.startActivity(intent);
                        return true;
                    }
                    intent = new Intent(((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.getContext(), From_Local_Train_Viewer.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("main_C", "y");
                    intent.putExtra("from_local_station", (String) ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.altStationList.get(groupPosition));
                    intent.putExtra("ter_sta", ((String[]) ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.altStationNames.get(groupPosition))[childPosition]);


                }

                ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.startActivity(intent);
                // Returning true tells ExpandableListView that the click was handled.
                return true;


            // This branch repeats mode 0 step for step.
            default:
                if (((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.selectedIndex == -1) {
                    if (((String[]) ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.stationNames.get(groupPosition))[childPosition].equals(((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.requireContext().getString(R.string.pick_multiple))) {
                        intent = new Intent(((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.getContext(), PickFromStation_pass.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("from", (String) ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.stationList.get(groupPosition));

                        ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.startActivity(intent);
                        return true;
                    }
                    intent = new Intent(((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.getContext(), From_Local_Train_Viewer.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("main_C", "y");
                    intent.putExtra("from_local_station", (String) ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.stationList.get(groupPosition));
                    intent.putExtra("ter_sta", ((String[]) ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.stationNames.get(groupPosition))[childPosition]);

                } else {
                    if (((String[]) ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.altStationNames.get(groupPosition))[childPosition].equals(((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.requireContext().getString(R.string.pick_multiple))) {
                        intent = new Intent(((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.getContext(), PickFromStation_pass.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("from", (String) ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.altStationList.get(groupPosition));

                        ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.startActivity(intent);
                        return true;
                    }
                    intent = new Intent(((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.getContext(), From_Local_Train_Viewer.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("main_C", "y");
                    intent.putExtra("from_local_station", (String) ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.altStationList.get(groupPosition));
                    intent.putExtra("ter_sta", ((String[]) ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.altStationNames.get(groupPosition))[childPosition]);


                }

                ((LoadClickListener) ((LoadDataTask2) ((ViewSetupTask) owner).owner).owner).fragment.startActivity(intent);
                return true;
        }
    }
}
