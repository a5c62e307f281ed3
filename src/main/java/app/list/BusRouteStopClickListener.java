/*
 * Opens the route-by-stop screen for a tapped stop, passing its numeric id and its name.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Bus.Search_by_Stop.BusRouteStop;

 class BusRouteStopClickListener implements View.OnClickListener {
    final BusRouteStopAdapter adapter;
    final int position;

    BusRouteStopClickListener(BusRouteStopAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(adapter.context, BusRouteStop.class);
        // Element 0 must be a decimal integer string such as "42". Anything else makes parseInt
        // throw NumberFormatException, and no screen opens.
        intent.putExtra("id", Integer.parseInt(((String [])adapter.items.get(position))[0]));
        intent.putExtra("stop_name",((String [])adapter.items.get(position))[1]);
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
