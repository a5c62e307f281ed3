/*
 * Row holder for the train list. It finds the card and its seven text views once from
 * row_item_layout, so TrainListAdapter can fill them on each bind. titleView is bound to the view
 * with id outlet.
 */
package app.timetable.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class TrainViewHolder extends RecyclerView.ViewHolder {
    CardView cardView;
    TextView timeView;
    TextView numberView;
    TextView destinationView;
    TextView titleView;
    TextView fromView;
    TextView toView;
    TextView platformView;

    public TrainViewHolder(TrainListAdapter adapter, View view) {
        super(view);
        // The card is the click target that TrainListAdapter gives a TrainClickListener.
        this.cardView = (CardView) view.findViewById(R.id.card_view);
        this.timeView = (TextView) view.findViewById(R.id.time);
        this.numberView = (TextView) view.findViewById(R.id.number);
        this.destinationView = (TextView) view.findViewById(R.id.destination);
        this.titleView = (TextView) view.findViewById(R.id.outlet);
        this.fromView = (TextView) view.findViewById(R.id.from);
        this.toView = (TextView) view.findViewById(R.id.to);
        this.platformView = (TextView) view.findViewById(R.id.platform);
    }
}
