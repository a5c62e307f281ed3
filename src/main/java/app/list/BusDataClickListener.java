/*
 * Opens the bus data viewer for one tapped entry, sending its first string as alias and its second
 * as direction.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Bus.Bus_Data_viewer;

 class BusDataClickListener implements View.OnClickListener {
    final BusDataAdapter adapter;
    final int position;

    BusDataClickListener(BusDataAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(adapter.context, Bus_Data_viewer.class);
        // from and to are sent as empty strings, so on this path the viewer gets only alias and
        // direction.
        intent.putExtra("from","");
        intent.putExtra("to","");
        intent.putExtra("alias",((String [])adapter.items.get(position))[0]);
        intent.putExtra("direction",((String [])adapter.items.get(position))[1]);
        // A new task is required because the context may not be an Activity.
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
