/*
 * Tap handler for a BusStopAdapter title: when clicked, it looks up the item at the stored
 * position and passes it to the adapter listener's onStopSelected.
 */
package app.transit;

import android.view.View;

class BusStopClickListener implements View.OnClickListener {
    final BusStopAdapter adapter;
    final int position;

    BusStopClickListener(BusStopAdapter busStopAdapter, int i) {
        this.adapter = busStopAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        adapter.listener.onStopSelected(adapter.items.get(this.position));
    }
}
