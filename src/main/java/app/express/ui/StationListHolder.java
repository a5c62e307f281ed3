/*
 * Holds the title, subtitle and card views of one station list row, found once when the row is
 * inflated.
 */
package app.express.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class StationListHolder extends RecyclerView.ViewHolder
{
    TextView titleView, subtitleView;
    CardView cardView;

    /**
     * The adapter argument is not stored; only the three views are kept.
     */
    public StationListHolder(final StationListAdapter stationListAdapter, View itemView)
    {
        super(itemView);
        titleView = itemView.findViewById(R.id.express_station_list_holder_title);
        subtitleView = itemView.findViewById(R.id.express_station_list_holder_subtitle);
        cardView = itemView.findViewById(R.id.express_station_list_holder_cardView);
    }
}
