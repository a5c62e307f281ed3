/*
 * Starts the second bus search screen with the tapped pair, sending the first string as the from
 * value and the second as the to value, both under metro station keys.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Bus.A_to_B.SearchBus2;

 class BusSearchClickListener implements View.OnClickListener {
    final BusSearchAdapter adapter;
    final int position;

    BusSearchClickListener(BusSearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(adapter.context, SearchBus2.class);
        intent.putExtra("from_metro_station",((String [])adapter.items.get(position))[0]);
        intent.putExtra("to_metro_station",((String [])adapter.items.get(position))[1]);
        // The new-task flag is needed when the context is not an Activity.
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
