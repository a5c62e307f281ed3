/*
 * Opens the train viewer for a tapped card, passing the row's column-2 value as train_id and the
 * adapter's current displayName as the route.
 */
package app.trainlist.adapter;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Metro.Activity.Activty.Metro_Train_Viewer;

class TrainCardClickListener implements View.OnClickListener {
    final TrainCardAdapter adapter;
    final int position;

    TrainCardClickListener(TrainCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent in = new Intent(adapter.context, Metro_Train_Viewer.class);
        // NEW_TASK lets the start succeed when adapter.context is not an Activity.
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        in.putExtra("train_id", adapter.columns.get(2).get(position));
        in.putExtra("route", adapter.displayName);
        adapter.context.startActivity(in);
    }
}
