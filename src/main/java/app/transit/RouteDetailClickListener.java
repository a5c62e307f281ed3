/*
 * Opens Bus_Data_viewer for the second leg of a route with a transfer: the second alias and
 * direction, from the transfer stop to the destination.
 */
package app.transit;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Bus.Bus_Data_viewer;

import model.RouteGroupItem;

class RouteDetailClickListener implements View.OnClickListener {
    final SearchResultAdapter adapter;
    final RouteGroupItem item;

    RouteDetailClickListener(SearchResultAdapter searchResultAdapter, RouteGroupItem routeGroupItem) {
        this.adapter = searchResultAdapter;
        this.item = routeGroupItem;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, Bus_Data_viewer.class);
        intent.setFlags(268435456);
        intent.putExtra("alias", item.getSecondAlias());
        // The direction text is upper-cased, as the other result listeners do.
        intent.putExtra("direction", item.getSecondDirection().toString().toUpperCase());
        intent.putExtra("from", item.getTransferStop());
        intent.putExtra("to", item.getTo());
        adapter.context.startActivity(intent);
    }
}
