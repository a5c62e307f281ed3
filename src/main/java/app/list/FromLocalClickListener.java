/*
 * Opens the from-station train viewer for a tapped row. When the saved language is hi or mr, it
 * first translates the two values through TrainDatabaseHelper; otherwise it sends them as stored.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Local.From.From_Local_Train_Viewer;

import prefs.PreferenceHelper;
import app.train.database.TrainDatabaseHelper;

 class FromLocalClickListener implements View.OnClickListener {
    final FromLocalAdapter adapter;
    final int position;

    FromLocalClickListener(FromLocalAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any exception in this block, such as a failure opening the database, translating or
        // casting, is caught and dropped, and then no activity starts.
        try {
            // A helper over mumbai_local4.db is created on each tap, but only the translated
            // branch uses it.
            TrainDatabaseHelper trainDatabaseHelper = new TrainDatabaseHelper(this.adapter.context, "mumbai_local4.db", null, 1);
            // The empty default means an unset language falls through to the untranslated branch.
            if (PreferenceHelper.getString("lang", "").equals("hi") || PreferenceHelper.getString("lang", "").equals("mr")) {
                Intent intent = new Intent(this.adapter.context, From_Local_Train_Viewer.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from_local_station", trainDatabaseHelper.translateStationName((String) this.adapter.itemLists[0].get(this.position)));
                intent.putExtra("ter_sta", trainDatabaseHelper.translateTerminationStation((String) this.adapter.itemLists[1].get(this.position)));
                this.adapter.context.startActivity(intent);
                // Returning here stops the untranslated intent below from also being started.
                return;
            }
            Intent intent = new Intent(this.adapter.context, From_Local_Train_Viewer.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("from_local_station", (String) this.adapter.itemLists[0].get(this.position));
            intent.putExtra("ter_sta", (String) this.adapter.itemLists[1].get(this.position));
            this.adapter.context.startActivity(intent);
        } catch (Exception ignored) {}
    }
}
