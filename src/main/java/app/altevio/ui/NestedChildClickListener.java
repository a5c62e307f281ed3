/*
 * Handles taps on child rows of the list that PopulateAdapterTask sets up, reaching the fragment
 * through FetchDataTask and FetchClickListener. When checkPass accepts the terminating station, it
 * opens PickFromStation_pass with just the origin. Otherwise it opens From_Local_Train_Viewer with
 * the origin, the terminating station and main_C "y". The group position picks the origin, and the
 * child position picks an entry in that group's terminating-station array.
 */
package app.altevio.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.gartetro.mumbailocaltrain.Local.From.From_Local_Train_Viewer;
import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.PickFromStation_pass;
import com.gartetro.mumbailocaltrain.R;

class NestedChildClickListener implements ExpandableListView.OnChildClickListener {
final PopulateAdapterTask holder;

NestedChildClickListener(PopulateAdapterTask t) {
        this.holder = t;
        }

@Override
public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Intent intent;
        // -1 is the unfiltered state. SearchTextWatcher sets selectedIndex to 0 when it filters,
        // and after that the positions refer to the alt lists.
        if (holder.owner.owner.fragment.selectedIndex == -1) {
        String station = holder.owner.owner.fragment.stationNames.get(groupPosition)[childPosition];
        if (TextBuilder.checkPass(holder.owner.owner.fragment, R.string.Pass, station)) {
        intent = new Intent(holder.owner.owner.fragment.getContext(), PickFromStation_pass.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", holder.owner.owner.fragment.stationList.get(groupPosition));
        holder.owner.owner.fragment.startActivity(intent);
        } else {
        intent = new Intent(holder.owner.owner.fragment.getContext(), From_Local_Train_Viewer.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("main_C", "y");
        intent.putExtra("from_local_station", holder.owner.owner.fragment.stationList.get(groupPosition));
        intent.putExtra("ter_sta", holder.owner.owner.fragment.stationNames.get(groupPosition)[childPosition]);
        holder.owner.owner.fragment.startActivity(intent);
        }
        } else {
        // Both alt lists are filled together, so one index gives a station and its own terminating
        // array.
        String station = holder.owner.owner.fragment.altStationNames.get(groupPosition)[childPosition];
        if (TextBuilder.checkPass(holder.owner.owner.fragment, R.string.Pass, station)) {
        intent = new Intent(holder.owner.owner.fragment.getContext(), PickFromStation_pass.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", holder.owner.owner.fragment.altStationList.get(groupPosition));
        holder.owner.owner.fragment.startActivity(intent);
        } else {
        intent = new Intent(holder.owner.owner.fragment.getContext(), From_Local_Train_Viewer.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("main_C", "y");
        intent.putExtra("from_local_station", holder.owner.owner.fragment.altStationList.get(groupPosition));
        intent.putExtra("ter_sta", holder.owner.owner.fragment.altStationNames.get(groupPosition)[childPosition]);
        holder.owner.owner.fragment.startActivity(intent);
        }
        }
        // Returning true tells the list the click was handled.
        return true;
        }
        }
