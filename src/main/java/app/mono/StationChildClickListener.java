/*
 * Handles a tap on a destination row in the station list. When selectedGroup is -1 it reads the
 * full lists, and otherwise the filtered ones, at the same group and child positions. A row
 * matching the "other" string opens the station picker with only the origin and returns without
 * saving anything. Any other row saves the origin and destination pair to the recent-search store.
 * It then opens the train search with "from", "ter_sta", an empty "time" and "type" "1". Every
 * path returns true, marking the click as handled.
 */
package app.mono;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import app.lanvotec.MonoLanvoTec;

import com.gartetro.mumbailocaltrain.Mono.Activity.Mono_Train_Search;
import com.gartetro.mumbailocaltrain.Mono.Activity.PickFromStation_pass_mono;
import com.gartetro.mumbailocaltrain.R;

class StationChildClickListener implements ExpandableListView.OnChildClickListener {
    final MonoHomeFragment homeFragment;

    StationChildClickListener(MonoHomeFragment fragment) {
        this.homeFragment = fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
                                int groupPosition, int childPosition, long id) {

        Intent intent;
        // The chosen list must line up with the groups currently shown, or the positions index the
        // wrong station.
        if (homeFragment.selectedGroup == -1)
        {
            String destination =(homeFragment.terminalStations.get(groupPosition))[childPosition];
            if(destination.equals(homeFragment.getResources().getString(R.string.other)))
            {

                intent   = new Intent(homeFragment.getContext(), PickFromStation_pass_mono.class);
                // Starting from a fragment's context here, so the new-task flag is set on each
                // intent.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", homeFragment.fromStations.get(groupPosition));
                homeFragment.startActivity(intent);
                return true;
            }
            MonoLanvoTec db = new MonoLanvoTec(homeFragment.getContext(),"my_data_mono",null,1);
            String from= homeFragment.fromStations.get(groupPosition);

            String ter_sta = (homeFragment.terminalStations.get(groupPosition))[childPosition];

            db.saveMonoStations(from,ter_sta);

            intent = new Intent(homeFragment.getContext(), Mono_Train_Search.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("from", homeFragment.fromStations.get(groupPosition));
            intent.putExtra("time","");
            intent.putExtra("ter_sta", (homeFragment.terminalStations.get(groupPosition))[childPosition]);
        }

        else
        {
            // filtered
            String destination = homeFragment.terminalStationsFiltered.get(groupPosition)[childPosition];
            if(destination.equals(homeFragment.getResources().getString(R.string.other)))
            {

                intent   = new Intent(homeFragment.getContext(), PickFromStation_pass_mono.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", homeFragment.fromStationsFiltered.get(groupPosition));
                homeFragment.startActivity(intent);
                return true;
            }

            MonoLanvoTec db = new MonoLanvoTec(homeFragment.getContext(),"my_data_mono",null,1);


            String from=homeFragment. fromStationsFiltered.get(groupPosition);


            String ter_sta = (homeFragment. terminalStationsFiltered.get(groupPosition))[childPosition];

            db.saveMonoStations(from,ter_sta);

            intent = new Intent(homeFragment.getContext(),Mono_Train_Search.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("from", homeFragment.   fromStationsFiltered.get(groupPosition));
            intent.putExtra("ter_sta", (homeFragment. terminalStationsFiltered.get(groupPosition))[childPosition]);
            intent.putExtra("time","");
        }

        // Added here so both branches share it; the "other" paths returned earlier and never get
        // it.
        intent.putExtra("type","1");
        homeFragment.startActivity(intent);
        return true;
    }
}
