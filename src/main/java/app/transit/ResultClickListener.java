/*
 * Opens Bus_Data_viewer for a direct route, using the group's first alias and direction and the
 * trip's from and to stops.
 */
package app.transit;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Bus.Bus_Data_viewer;

import model.RouteGroupItem;

class ResultClickListener implements View.OnClickListener {
    final SearchResultAdapter adapter;
    final RouteGroupItem item;

    ResultClickListener(SearchResultAdapter searchResultAdapter, RouteGroupItem routeGroupItem) {
        this.adapter = searchResultAdapter;
        this.item = routeGroupItem;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, Bus_Data_viewer.class);
        intent.setFlags(268435456);
        intent.putExtra("alias", item.getFirstAlias());
        intent.putExtra("from", item.getFrom());
        intent.putExtra("to", item.getTo());
        // The direction's text is sent in upper case, so a direction that prints as up is sent as
        // UP.
        intent.putExtra("direction", item.getFirstDirection().toString().toUpperCase());
        adapter.context.startActivity(intent);
    }
}
