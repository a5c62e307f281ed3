/*
 * Opens Bus_Data_viewer for the first leg of a route with a transfer: the first alias and
 * direction, from the origin to the transfer stop, where RouteDetailClickListener's leg begins.
 */
package app.transit;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.Bus.Bus_Data_viewer;

import model.RouteGroupItem;

class RouteNameClickListener implements View.OnClickListener {
    final SearchResultAdapter adapter;
    final RouteGroupItem item;

    RouteNameClickListener(SearchResultAdapter searchResultAdapter, RouteGroupItem routeGroupItem) {
        this.adapter = searchResultAdapter;
        this.item = routeGroupItem;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, Bus_Data_viewer.class);
        intent.setFlags(268435456);
        intent.putExtra("alias", item.getFirstAlias());
        intent.putExtra("direction", item.getFirstDirection().toString().toUpperCase());
        intent.putExtra("from", item.getFrom());
        // The transfer stop ends this leg, while the second leg starts from it.
        intent.putExtra("to", item.getTransferStop());
        adapter.context.startActivity(intent);
    }
}
