/*
 * Opens a train screen for a tapped child row of the expandable list. It reaches the fragment
 * through the DataLoadTask holder, whose owner must be a LoadLocalDataTask. The group gives the
 * origin station, and the child gives a terminating station from that group's array. selectedIndex
 * -1 means the unfiltered lists are showing. Any other value means SearchTextWatcher has filtered
 * them, so positions are read from altStationList and altStationNames instead.
 */
package app.altevio.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.gartetro.mumbailocaltrain.Local.From.From_Local_Train_Viewer;
import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.PickFromStation_pass;
import com.gartetro.mumbailocaltrain.R;

class LocalChildClickListener implements ExpandableListView.OnChildClickListener{
final DataLoadTask holder;
LocalChildClickListener(DataLoadTask owner) {
        this.holder = owner;
        }
public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Intent intent;
        // Positions are valid only in the list the adapter currently shows, so the source lists
        // must match the filtering state.
        if (((LoadLocalDataTask) holder.owner).owner.fragment.selectedIndex == -1) {
        String station = ((LoadLocalDataTask) holder.owner).owner.fragment.stationNames.get(groupPosition)[childPosition];
        // When checkPass accepts the station, only the origin goes to PickFromStation_pass.
        // Otherwise From_Local_Train_Viewer gets the origin, the terminating station and main_C
        // "y".
        if (TextBuilder.checkPass(((LoadLocalDataTask) holder.owner).owner.fragment, R.string.Pass, station)) {
        intent = new Intent(((LoadLocalDataTask) holder.owner).owner.fragment.getContext(), PickFromStation_pass.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", ((LoadLocalDataTask) holder.owner).owner.fragment.stationList.get(groupPosition));
        ((LoadLocalDataTask) holder.owner).owner.fragment.startActivity(intent);
        } else {
        intent = new Intent(((LoadLocalDataTask) holder.owner).owner.fragment.getContext(), From_Local_Train_Viewer.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("main_C", "y");
        intent.putExtra("from_local_station", ((LoadLocalDataTask) holder.owner).owner.fragment.stationList.get(groupPosition));
        intent.putExtra("ter_sta", ((LoadLocalDataTask) holder.owner).owner.fragment.stationNames.get(groupPosition)[childPosition]);
        ((LoadLocalDataTask) holder.owner).owner.fragment.startActivity(intent);
        }
        } else {
        // Example: if filtering leaves two groups, groupPosition 1 is the second matching station,
        // not the second station of the full line.
        String station = ((LoadLocalDataTask) holder.owner).owner.fragment.altStationNames.get(groupPosition)[childPosition];
        if (TextBuilder.checkPass(((LoadLocalDataTask) holder.owner).owner.fragment, R.string.Pass, station)) {
        intent = new Intent(((LoadLocalDataTask) holder.owner).owner.fragment.getContext(), PickFromStation_pass.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", ((LoadLocalDataTask) holder.owner).owner.fragment.altStationList.get(groupPosition));
        ((LoadLocalDataTask) holder.owner).owner.fragment.startActivity(intent);
        } else {
        intent = new Intent(((LoadLocalDataTask) holder.owner).owner.fragment.getContext(), From_Local_Train_Viewer.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("main_C", "y");
        intent.putExtra("from_local_station", ((LoadLocalDataTask) holder.owner).owner.fragment.altStationList.get(groupPosition));
        intent.putExtra("ter_sta", ((LoadLocalDataTask) holder.owner).owner.fragment.altStationNames.get(groupPosition)[childPosition]);
        ((LoadLocalDataTask) holder.owner).owner.fragment.startActivity(intent);
        }
        }
        // Returning true tells the list the click was handled.
        return true;
        }
        }
