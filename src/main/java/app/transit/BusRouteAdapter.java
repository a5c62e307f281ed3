/*
 * Shows BusStopItem entries as recent_searched_card cards. Each title is the alias followed by the
 * direction in brackets, and each subtitle is the description. A tap on the card hands the row's
 * position to RecentBusClickListener, which saves the choice and opens the viewer.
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

public class BusRouteAdapter extends RecyclerView.Adapter<BusResultViewHolder> {
    Context context;
    ArrayList<BusStopItem> items = new ArrayList<>();

    public BusRouteAdapter(ArrayList<BusStopItem> arrayList, Context context, BusStopListener busStopListener) {
        this.items = arrayList;
        this.context = context;
    }

    @Override // RecyclerView.Adapter
    public void onBindViewHolder(BusResultViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A missing alias or description resets its view to empty text, so a recycled holder never
        // shows the previous row. Example: alias A and direction UP give the title "A (UP)".
        if (items.get(position).getAlias() != null) {
            holder.title.setText(this.items.get(position).getAlias() + " (" + this.items.get(position).getDirection()
                    + ")");
        } else {
            holder.title.setText("");
        }
        if (this.items.get(position).getDescription() != null) {
            holder.subtitle.setText(this.items.get(position).getDescription());
        } else {
            holder.subtitle.setText("");
        }
        // The listener keeps the position, not the item, so it reads whatever sits at that index
        // of items when tapped.
        holder.container.setOnClickListener(new RecentBusClickListener(this, position));
    }

    @Override // RecyclerView.Adapter
    public BusResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BusResultViewHolder(this,
                LayoutInflater.from(context).inflate(R.layout.recent_searched_card, viewGroup,
                        false));
    }

    public void updateItems(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override // RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }
}
