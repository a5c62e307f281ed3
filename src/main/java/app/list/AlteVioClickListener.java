/*
 * Starts the train view activity for one tapped row, sending the row's first string as origin, its
 * second as destination and an empty time.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.TrainView;

 class AlteVioClickListener implements View.OnClickListener {
    final AlteVioAdapter adapter;
    final int position;

    AlteVioClickListener(AlteVioAdapter adapter, int position) {
        this.adapter = adapter;
        // The position is fixed at bind time, so if the list changes without a rebind, a tap reads
        // whatever entry now sits there.
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(adapter.context, TrainView.class);
        intent.putExtra("from_station",((String [])adapter.items.get(position))[0]);
        intent.putExtra("to_station",((String [])adapter.items.get(position))[1]);
        intent.putExtra("time","");
        // Needed because the adapter's context may not be an Activity, and starting an activity
        // from such a context requires a new task.
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
