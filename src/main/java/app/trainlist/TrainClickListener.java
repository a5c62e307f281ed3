/*
 * Click handler for a train card that opens Mono_Train_Viewer with the card's train id and the
 * adapter's from and to stations.
 */
package app.trainlist;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Mono.Activity.Mono_Train_Viewer;

import java.util.ArrayList;

class TrainClickListener implements View.OnClickListener {
    final TrainCardAdapter adapter;
    final int position;

    TrainClickListener(TrainCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent mintent = new Intent(adapter.context, Mono_Train_Viewer.class);
        // NEW_TASK is needed because adapter.context need not be an Activity.
        mintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The id is taken from the type list, index 5, at the bound position. String.valueOf turns
        // a null entry into the text null rather than failing.
        mintent.putExtra("train_id", String.valueOf(((ArrayList) adapter.data.get(5)).get(position)));
        mintent.putExtra("from_metro_station", adapter.fromStation);
        mintent.putExtra("to_metro_station", adapter.toStation);
        adapter.context.startActivity(mintent);

    }
}
