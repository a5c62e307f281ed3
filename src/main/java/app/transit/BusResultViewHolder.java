/*
 * Caches the title, subtitle and container views of one card inflated by BusRouteAdapter, so
 * binding does not repeat findViewById.
 */
package app.transit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class BusResultViewHolder extends RecyclerView.ViewHolder {
    LinearLayout container;
    TextView subtitle;
    TextView title;

    public BusResultViewHolder(BusRouteAdapter busRouteAdapter, final View view) {
        super(view);
        title = (TextView) view.findViewById(R.id.title);
        subtitle = (TextView) view.findViewById(R.id.subtitle);
        container = (LinearLayout) view.findViewById(R.id.container);
    }
}
