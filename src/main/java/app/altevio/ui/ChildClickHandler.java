/*
 * Handles a tap on a child row of the fragment's expandable station list by opening one of two
 * screens. It reaches the LocalHomeFragment through its ScreenSetupTask owner and that task's
 * ScreenLoadTask owner, and reads the tapped row's text from the fragment's station arrays.
 * Depending on that text, it starts PickFromStation_pass or From_Local_Train_Viewer, passing the
 * group's station as an extra. The fragment's selectedIndex picks which pair of lists is read.
 */
package app.altevio.ui;

import com.gartetro.mumbailocaltrain.R;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.gartetro.mumbailocaltrain.Local.From.From_Local_Train_Viewer;
import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.PickFromStation_pass;

class ChildClickHandler implements ExpandableListView.OnChildClickListener {
    /**
     * Must be a ScreenSetupTask whose owner is a ScreenLoadTask, because every access casts to
     * that; any other owner fails with ClassCastException on the first tap.
     */
    final ScreenSetupTask owner;

    ChildClickHandler(ScreenSetupTask screenSetupTask) {
        this.owner = screenSetupTask;
    }

    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        Intent intent;
        // A selectedIndex of -1 reads stationNames and stationList, and any other value reads
        // altStationNames and altStationList; for example, group 2, child 0 reads
        // stationNames.get(2)[0] as the row text and stationList.get(2) as the boarding station.
        if (((ScreenLoadTask) this.owner.owner).fragment.selectedIndex == -1) {
            String stationName = ((ScreenLoadTask) this.owner.owner).fragment.stationNames.get(groupPosition)[childPosition];
            // A row that TextBuilder.matchesResource pairs with R.string.Pass opens the picker
            // with only the group's station; any other row opens the timetable with both the
            // boarding station and the row text.
            if (TextBuilder.matchesResource(((ScreenLoadTask) this.owner.owner).fragment, R.string.Pass, stationName)) {
                intent = new Intent(((ScreenLoadTask) this.owner.owner).fragment.getContext(), PickFromStation_pass.class);
                intent.setFlags(268435456);
                intent.putExtra("from", (String) ((ScreenLoadTask) this.owner.owner).fragment.stationList.get(groupPosition));
            } else {
                intent = new Intent(((ScreenLoadTask) this.owner.owner).fragment.getContext(), From_Local_Train_Viewer.class);
                intent.setFlags(268435456);
                intent.putExtra("main_C", "y");
                intent.putExtra("from_local_station", (String) ((ScreenLoadTask) this.owner.owner).fragment.stationList.get(groupPosition));
                intent.putExtra("ter_sta", ((ScreenLoadTask) this.owner.owner).fragment.stationNames.get(groupPosition)[childPosition]);
            }
            ((ScreenLoadTask) this.owner.owner).fragment.startActivity(intent);
            // Returning true reports the click as consumed.
            return true;
        }
        String stationName2 = ((ScreenLoadTask) this.owner.owner).fragment.altStationNames.get(groupPosition)[childPosition];
        if (TextBuilder.matchesResource(((ScreenLoadTask) this.owner.owner).fragment, R.string.Pass, stationName2)) {
            intent = new Intent(((ScreenLoadTask) this.owner.owner).fragment.getContext(), PickFromStation_pass.class);
            intent.setFlags(268435456);
            intent.putExtra("from", (String) ((ScreenLoadTask) this.owner.owner).fragment.altStationList.get(groupPosition));
        } else {
            intent = new Intent(((ScreenLoadTask) this.owner.owner).fragment.getContext(), From_Local_Train_Viewer.class);
            intent.setFlags(268435456);
            intent.putExtra("main_C", "y");
            intent.putExtra("from_local_station", (String) ((ScreenLoadTask) this.owner.owner).fragment.altStationList.get(groupPosition));
            intent.putExtra("ter_sta", ((ScreenLoadTask) this.owner.owner).fragment.altStationNames.get(groupPosition)[childPosition]);
        }
        ((ScreenLoadTask) this.owner.owner).fragment.startActivity(intent);
        return true;
    }
}
