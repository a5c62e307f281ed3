/*
 * Click handler for a StopAdapter card: on a tap it passes the BusStop at its stored position to
 * the adapter's StationSelectionListener.
 */
package app.transit;

import android.view.View;

class BusRouteClickListener implements View.OnClickListener {
    final StopAdapter adapter;
    final int position;

    BusRouteClickListener(StopAdapter stopAdapter, int i) {
        this.adapter = stopAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        adapter.listener.onStationSelected(adapter.items.get(this.position));
    }
}
