/*
 * Caches the single text view and the container of a two-subtitle row, so bus stop binding avoids
 * repeated view lookups.
 */
package app.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class BusRouteStopViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    LinearLayout container;

    public BusRouteStopViewHolder(BusRouteStopAdapter busRouteStopAdapter, View itemView) {
        super(itemView);
        title=itemView.findViewById(R.id.two_subtitle_text) ;
        container=itemView.findViewById(R.id.two_subtitle_container) ;
    }

}
