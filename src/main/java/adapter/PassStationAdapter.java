/*
 * Reuses FromStationAdapter's rows but overrides onPick, so a tap records the origin and
 * destination in the recent searches and opens TrainView for the pair. Unlike the parent, it sets
 * no result and leaves the current activity open.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.TrainView;

import java.util.ArrayList;

import app.lanvotec.RecentDataDbHelper;

/** Destinations for a fixed origin: a tap saves the pair to the recent searches and opens the trains between them. */
public class PassStationAdapter extends FromStationAdapter {
    Context context;
    String fromStation;

    public PassStationAdapter(ArrayList items, Context context, String fromStation, Activity activity) {
        // The picker activity fills both Activity slots of the parent; the separate context opens
        // the database and starts TrainView.
        super(activity, items, activity);
        this.context = context;
        this.fromStation = fromStation;
    }

    @Override
    void onPick(String station) {
        // The pair is saved before TrainView starts, in the database "my_data" at version 1.
        new RecentDataDbHelper(context, "my_data", null, 1).saveRecentStations(fromStation, station);
        Intent intent = new Intent(context, TrainView.class);
        // Starting an activity from a Context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from_station", fromStation);
        intent.putExtra("to_station", station);
        // An empty time is what the search activities treat as "no time picked".
        intent.putExtra("time", "");
        context.startActivity(intent);
    }
}
