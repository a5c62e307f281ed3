/*
 * Holds the title and subtitle views of one bus_stop_item row, so BusStopAdapter can bind them
 * without repeated lookups.
 */
package app.transit;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class BusStopViewHolder extends RecyclerView.ViewHolder {
    TextView subtitle;
    TextView title;

    public BusStopViewHolder(BusStopAdapter busStopAdapter, View view) {
        super(view);
        title = (TextView) view.findViewById(R.id.title);
        subtitle = (TextView) view.findViewById(R.id.subtitle);
    }
}
