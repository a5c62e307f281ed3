/*
 * Lists BusStop entries on recent_searched_card cards, with the name as title and the description
 * as subtitle. A tap on the card container passes the stop at that position to the
 * StationSelectionListener through BusRouteClickListener. updateItems replaces the list and calls
 * notifyDataSetChanged.
 */
package app.transit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

import listener.StationSelectionListener;
import model.BusStop;

public class StopAdapter extends RecyclerView.Adapter<StopViewHolder> {
    Context context;
    StationSelectionListener listener;
    ArrayList<BusStop> items = new ArrayList<>();

    public StopAdapter(ArrayList<BusStop> arrayList, Context context,
                       StationSelectionListener stationSelectionListener) {
        this.items = arrayList;
        this.context = context;
        this.listener = stationSelectionListener;
    }

    @Override
    // RecyclerView.Adapter
    public void onBindViewHolder(StopViewHolder stopViewHolder, @SuppressLint("RecyclerView") int i) {
        // A null name or description leaves that view with its earlier text.
        if (items.get(i).getName() != null) {
            stopViewHolder.title.setText(this.items.get(i).getName());
        }
        if (this.items.get(i).getDescription() != null) {
            stopViewHolder.subtitle.setText(this.items.get(i).getDescription());
        }
        // The listener stores the index, so it resolves the stop from items at tap time, after any
        // later updateItems.
        stopViewHolder.container.setOnClickListener(new BusRouteClickListener(this, i));
    }

    @Override // RecyclerView.Adapter
    public StopViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StopViewHolder(this,
                LayoutInflater.from(context).inflate(R.layout.recent_searched_card, viewGroup, false));
    }

    public void updateItems(ArrayList<BusStop> arrayList) {
        this.items = arrayList;
        notifyDataSetChanged();
    }

    @Override // RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }
}
