/*
 * Lists bus stops by showing only the second string of each entry, and opens the route-by-stop
 * screen through BusRouteStopClickListener on a tap. The first string is never displayed, but it
 * is parsed as the stop id when the row is tapped, so every String[] must hold both entries.
 */
package app.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

public class BusRouteStopAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList items;
    public BusRouteStopAdapter(Context context, ArrayList itemLists)
    {
        this.context=context;
        items = itemLists ;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_two_subtitle_layout, parent, false);
        return new BusRouteStopViewHolder(this,view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        BusRouteStopViewHolder viewHolder=(BusRouteStopViewHolder)holder;
        // Element 1 is the displayed stop name; element 0 is kept only for the click.
        viewHolder.title.setText(((String [])items.get(position))[1]);

        viewHolder.container.setOnClickListener(new BusRouteStopClickListener(this,position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
