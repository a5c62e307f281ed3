/*
 * Opens the train viewer screen for a tapped result. It sends the trip id, train number and name
 * from the tapped row, along with the source and destination; these are passed through the station
 * database when the "lang" preference is Hindi or Marathi.
 */
package app.express.ui;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Express.Express_Search.Express_Train_Viewer;

import stationdb.StationDatabaseHelper;
import prefs.PreferenceHelper;

import java.util.ArrayList;

class ExpressTrainClickListener implements View.OnClickListener
{
    final ExpressResultAdapter adapter;
    final int position;

    ExpressTrainClickListener(ExpressResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v)
    {
        Intent i = new Intent(adapter.context, Express_Train_Viewer.class);
        // The adapter keeps a plain Context. Starting an activity from a Context that is not an
        // Activity requires FLAG_ACTIVITY_NEW_TASK.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The columns match the ones ExpressResultAdapter shows: 0 is the trip id, 4 the train
        // number and 5 the name.
        i.putExtra("trip_id", (String) ((ArrayList)adapter.items.get(position)).get(0));
        i.putExtra("train_number", (String) ((ArrayList)adapter.items.get(position)).get(4));
        i.putExtra("name", (String) ((ArrayList)adapter.items.get(position)).get(5));
        if(PreferenceHelper.getString("lang").equals("en")){
            i.putExtra("src", adapter.source);
            i.putExtra("dst", adapter.destination);
        }
        // The two language checks are separate. With a language other than en, mr or hi, no src or
        // dst extra is added.
        if(PreferenceHelper.getString("lang").equals("mr") || PreferenceHelper.getString("lang").equals("hi")){
            StationDatabaseHelper stationDatabaseHelper = new StationDatabaseHelper(adapter.context, "Express.db", null, 1);
            i.putExtra("src", stationDatabaseHelper.resolveStationName(adapter.source));
            i.putExtra("dst", stationDatabaseHelper.resolveStationName(adapter.destination));
        }
        adapter.context.startActivity(i);
    }
}
