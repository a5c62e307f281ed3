/*
 * Lists BusStopItem entries with the bus_stop_item layout. Binding writes the alias with its
 * direction and the description. A tap on the title reaches the BusStopListener's onStopSelected
 * through BusStopClickListener. updateItems swaps the list and calls notifyDataSetChanged, so
 * every row binds again.
 */
package app.transit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

import listener.BusStopListener;
import model.BusStopItem;

public class BusStopAdapter extends RecyclerView.Adapter<BusStopViewHolder> {
    Context context;
    BusStopListener listener;
    ArrayList<BusStopItem> items = new ArrayList<>();

    public BusStopAdapter(ArrayList<BusStopItem> arrayList, Context context, BusStopListener busStopListener) {
        this.items = arrayList;
        this.context = context;
        this.listener = busStopListener;
    }

    @Override // RecyclerView.Adapter
    public void onBindViewHolder(BusStopViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // When the alias or description is null, that view is left untouched and keeps its earlier
        // text.
        if (items.get(position).getAlias() != null) {
            holder.title.setText(this.items.get(position).getAlias() + " (" + this.items.get(position).getDirection() + ")");
        }
        if (this.items.get(position).getDescription() != null) {
            holder.subtitle.setText(this.items.get(position).getDescription());
        }
        // The click listener is on the title view only, not on the whole row.
        holder.title.setOnClickListener(new BusStopClickListener(this, position));
    }

    @Override // RecyclerView.Adapter
    public BusStopViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BusStopViewHolder(this, LayoutInflater.from(context).inflate(R.layout.bus_stop_item, null));
    }

    public void updateItems(ArrayList arrayList) {
        this.items = arrayList;
        notifyDataSetChanged();
    }

    @Override // RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }
}
