/*
 * Handles taps on child rows of the station list and opens the next screen for the tapped entry. A
 * label equal to the myAtoB string resource opens PickFromStation_pass with the group's station.
 * Any other label opens From_Local_Train_Viewer with the group's station and uses the label as the
 * destination. Variant 0, installed by AdapterSetupTask, picks the main or alternate lists by the
 * fragment's selectedIndex. Other variants, created by DataLoadTask, always read the main lists of
 * a LoadLocalDataTask's fragment.
 */
package app.altevio.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.gartetro.mumbailocaltrain.Local.From.From_Local_Train_Viewer;
import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.PickFromStation_pass;
import com.gartetro.mumbailocaltrain.R;

class StationChildClickListener2 implements ExpandableListView.OnChildClickListener {

    /**
     * Selects the owner chain: 0 expects an AdapterSetupTask, and anything else expects a
     * DataLoadTask whose owner is a LoadLocalDataTask. A mismatch throws ClassCastException.
     */
    public final int variant;

    final Object owner;

    public StationChildClickListener2(Object owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public boolean onChildClick(ExpandableListView l, View v, int groupPosition, int childPosition, long id) {
        Intent intent;
        switch (this.variant) {
            case 0:

                // Resolved once for the selectedIndex test and the label lookups; the intent and
                // startActivity steps walk the same cast chain again to reach the same fragment.
                LocalHomeFragment localHomeFragment = ((LoadClickListener2) ((AdapterSetupTask) this.owner).owner.owner).screen;
                // A value of -1 selects stationList and stationNames; any other value selects
                // altStationList and altStationNames.
                if (localHomeFragment.selectedIndex == -1) {
                    // The cast to String[] shows that each list entry is the array of child labels
                    // for one group. For example, groupPosition 0 and childPosition 3 read the
                    // fourth label of the first group, and an out-of-range position throws.
                    if (((String[]) localHomeFragment.stationNames.get(groupPosition))[childPosition].equals(((LoadClickListener2) ((AdapterSetupTask) this.owner).owner.owner).screen.getResources().getString(R.string.myAtoB))) {
                        intent = new Intent(((LoadClickListener2) ((AdapterSetupTask) this.owner).owner.owner).screen.getContext(), PickFromStation_pass.class);
                        intent.setFlags(268435456);
                        intent.putExtra("from", (String) ((LoadClickListener2) ((AdapterSetupTask) this.owner).owner.owner).screen.stationList.get(groupPosition));
                        ((LoadClickListener2) ((AdapterSetupTask) this.owner).owner.owner).screen.startActivity(intent);
                        return true;
                    }
                    // Labels other than myAtoB are destinations: "main_C" is "y",
                    // "from_local_station" is the group station and "ter_sta" is the tapped label.
                    intent = new Intent(((LoadClickListener2) ((AdapterSetupTask) this.owner).owner.owner).screen.getContext(), From_Local_Train_Viewer.class);
                    intent.setFlags(268435456);
                    intent.putExtra("main_C", "y");
                    intent.putExtra("from_local_station", (String) ((LoadClickListener2) ((AdapterSetupTask) this.owner).owner.owner).screen.stationList.get(groupPosition));
                    intent.putExtra("ter_sta", ((String[]) ((LoadClickListener2) ((AdapterSetupTask) this.owner).owner.owner).screen.stationNames.get(groupPosition))[childPosition]);
                    ((LoadClickListener2) ((AdapterSetupTask) this.owner).owner.owner).screen.startActivity(intent);
                    return true;
                }
                // Alternate branch: the positions index altStationNames and altStationList, which
                // must line up group for group.
                if (((String[]) localHomeFragment.altStationNames.get(groupPosition))[childPosition].equals(((LoadClickListener2) ((AdapterSetupTask) this.owner).owner.owner).screen.getResources().getString(R.string.myAtoB))) {
                    intent = new Intent(((LoadClickListener2) ((AdapterSetupTask) this.owner).owner.owner).screen.getContext(), PickFromStation_pass.class);
                    intent.setFlags(268435456);
                    intent.putExtra("from", (String) ((LoadClickListener2) ((AdapterSetupTask) this.owner).owner.owner).screen.altStationList.get(groupPosition));
                    ((LoadClickListener2) ((AdapterSetupTask) this.owner).owner.owner).screen.startActivity(intent);
                    return true;
                }
                intent = new Intent(((LoadClickListener2) ((AdapterSetupTask) this.owner).owner.owner).screen.getContext(), From_Local_Train_Viewer.class);
                intent.setFlags(268435456);
                intent.putExtra("main_C", "y");
                intent.putExtra("from_local_station", (String) ((LoadClickListener2) ((AdapterSetupTask) this.owner).owner.owner).screen.altStationList.get(groupPosition));
                intent.putExtra("ter_sta", ((String[]) ((LoadClickListener2) ((AdapterSetupTask) this.owner).owner.owner).screen.altStationNames.get(groupPosition))[childPosition]);
                ((LoadClickListener2) ((AdapterSetupTask) this.owner).owner.owner).screen.startActivity(intent);
                return true;

            // There is no selectedIndex check on this path, so it reads only the fragment's main
            // lists.
            default:

                // Same myAtoB test as case 0; on a match only "from" is set, and returning true
                // consumes the click.
                if (((String[]) ((LoadLocalDataTask) ((DataLoadTask) this.owner).owner).owner.fragment.stationNames.get(groupPosition))[childPosition].equals(((LoadLocalDataTask) ((DataLoadTask) this.owner).owner).owner.fragment.getResources().getString(R.string.myAtoB))) {
                    intent = new Intent(((LoadLocalDataTask) ((DataLoadTask) this.owner).owner).owner.fragment.getContext(), PickFromStation_pass.class);
                    intent.setFlags(268435456);
                    intent.putExtra("from", (String) ((LoadLocalDataTask) ((DataLoadTask) this.owner).owner).owner.fragment.stationList.get(groupPosition));
                    ((LoadLocalDataTask) ((DataLoadTask) this.owner).owner).owner.fragment.startActivity(intent);
                    return true;
                }
                // Falls back to the viewer, carrying the same three extras as case 0.
                intent = new Intent(((LoadLocalDataTask) ((DataLoadTask) this.owner).owner).owner.fragment.getContext(), From_Local_Train_Viewer.class);
                intent.setFlags(268435456);
                intent.putExtra("main_C", "y");
                intent.putExtra("from_local_station", (String) ((LoadLocalDataTask) ((DataLoadTask) this.owner).owner).owner.fragment.stationList.get(groupPosition));
                intent.putExtra("ter_sta", ((String[]) ((LoadLocalDataTask) ((DataLoadTask) this.owner).owner).owner.fragment.stationNames.get(groupPosition))[childPosition]);
                ((LoadLocalDataTask) ((DataLoadTask) this.owner).owner).owner.fragment.startActivity(intent);
                return true;
        }
    }
}
