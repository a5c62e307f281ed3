/*
 * Handles a tap on a child row of the tab 5 list and opens the matching screen. The fragment's
 * selectedIndex picks which pair of lists the tapped positions index into. The child's name then
 * decides between the pass picker and the train viewer. Every path returns true, so the click is
 * reported as handled.
 */
package app.altevio.ui;

import com.gartetro.mumbailocaltrain.R;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.gartetro.mumbailocaltrain.Local.From.From_Local_Train_Viewer;
import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.PickFromStation_pass;

class ChildClickTab5 implements ExpandableListView.OnChildClickListener {
    final AdapterSetupTab5 owner;

    ChildClickTab5(AdapterSetupTab5 setupTab5) {
        this.owner = setupTab5;
    }

    @Override
    public boolean onChildClick(ExpandableListView group, View child, int groupPosition, int childPosition, long id) {
        // ClearSearchListener restores -1. In that state, positions map to stationList and
        // stationNames. Otherwise they map to altStationList and altStationNames, which must then
        // line up with the rows on screen or the lookups throw.
        if (this.owner.loader.fragment.selectedIndex == -1) {
            String sta = this.owner.loader.fragment.stationNames.get(groupPosition)[childPosition];
            // When TextBuilder.checkPass accepts this child name against R.string.Pass, only the
            // group's station is sent, as "from", to PickFromStation_pass.
            if (TextBuilder.checkPass(this.owner.loader.fragment, R.string.Pass, sta)) {
                Intent pass = new Intent(this.owner.loader.fragment.getContext(), PickFromStation_pass.class);
                pass.setFlags(268435456);
                pass.putExtra("from", this.owner.loader.fragment.stationList.get(groupPosition));
                this.owner.loader.fragment.startActivity(pass);
                return true;
            }
            Intent intent1 = new Intent(this.owner.loader.fragment.getContext(), From_Local_Train_Viewer.class);
            intent1.setFlags(268435456);
            // For example, tapping child 1 of group 0 sends stationList[0] as from_local_station
            // and stationNames[0][1] as ter_sta, with main_C set to "y".
            intent1.putExtra("main_C", "y");
            intent1.putExtra("from_local_station", this.owner.loader.fragment.stationList.get(groupPosition));
            intent1.putExtra("ter_sta", this.owner.loader.fragment.stationNames.get(groupPosition)[childPosition]);
            this.owner.loader.fragment.startActivity(intent1);
            return true;
        }
        // Same steps as the branch above, but reading the alternate lists.
        String sta = this.owner.loader.fragment.altStationNames.get(groupPosition)[childPosition];
        if (TextBuilder.checkPass(this.owner.loader.fragment, R.string.Pass, sta)) {
            Intent pass = new Intent(this.owner.loader.fragment.getContext(), PickFromStation_pass.class);
            pass.setFlags(268435456);
            pass.putExtra("from", this.owner.loader.fragment.altStationList.get(groupPosition));
            this.owner.loader.fragment.startActivity(pass);
            return true;
        }
        Intent intent2 = new Intent(this.owner.loader.fragment.getContext(), From_Local_Train_Viewer.class);
        intent2.setFlags(268435456);
        intent2.putExtra("main_C", "y");
        intent2.putExtra("from_local_station", this.owner.loader.fragment.altStationList.get(groupPosition));
        intent2.putExtra("ter_sta", this.owner.loader.fragment.altStationNames.get(groupPosition)[childPosition]);
        this.owner.loader.fragment.startActivity(intent2);
        return true;
    }
}
