/*
 * Child-click handler that opens the next screen for a tapped station label, reading only the main
 * stationNames and stationList of a LoadTaskStarter's screen. Each branch builds its own intent
 * and leaves the final extra to a shared key and value, so every tap sets exactly one of "from" or
 * "ter_sta" at the end.
 */
package app.altevio.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.gartetro.mumbailocaltrain.Local.From.From_Local_Train_Viewer;
import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.PickFromStation_pass;
import com.gartetro.mumbailocaltrain.R;

class StationPickListener implements ExpandableListView.OnChildClickListener {

    final SetupAdapterTask owner;

    StationPickListener(SetupAdapterTask setupAdapterTask) {
        this.owner = setupAdapterTask;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        // The label array is fetched once so the match test can use it directly; for groupPosition
        // 1 and childPosition 0, this is the first label of the second group.
        String[] labels = ((LoadTaskStarter) ((LoadDataTask) this.owner.owner).owner).screen.stationNames.get(groupPosition);
        String extraValue = labels[childPosition];
        Intent intent;
        String extraKey;
        // On a match, the value is swapped from the label to the group's station before the shared
        // putExtra.
        if (TextBuilder.matchesResource(((LoadTaskStarter) ((LoadDataTask) this.owner.owner).owner).screen, R.string.myAtoB, extraValue)) {
            intent = new Intent(((LoadTaskStarter) ((LoadDataTask) this.owner.owner).owner).screen.getContext(), PickFromStation_pass.class);
            intent.setFlags(268435456);
            extraKey = "from";
            extraValue = (String) ((LoadTaskStarter) ((LoadDataTask) this.owner.owner).owner).screen.stationList.get(groupPosition);
        } else {
            intent = new Intent(((LoadTaskStarter) ((LoadDataTask) this.owner.owner).owner).screen.getContext(), From_Local_Train_Viewer.class);
            intent.setFlags(268435456);
            intent.putExtra("main_C", "y");
            intent.putExtra("from_local_station", (String) ((LoadTaskStarter) ((LoadDataTask) this.owner.owner).owner).screen.stationList.get(groupPosition));
            extraKey = "ter_sta";
            extraValue = ((LoadTaskStarter) ((LoadDataTask) this.owner.owner).owner).screen.stationNames.get(groupPosition)[childPosition];
        }
        intent.putExtra(extraKey, extraValue);
        ((LoadTaskStarter) ((LoadDataTask) this.owner.owner).owner).screen.startActivity(intent);
        return true;
    }
}
