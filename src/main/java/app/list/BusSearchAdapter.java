/*
 * Shows pairs of names as title and subtitle rows and, on a tap, opens the bus search screen for
 * that pair through BusSearchClickListener. Each element of items must be a String[] with at least
 * two entries, because both the adapter and the listener read the same list by position.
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

public class BusSearchAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList items;
    public BusSearchAdapter(Context context,ArrayList itemLists)
    {
        this.context=context;
        items = itemLists ;

    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_two_title_layout, parent, false);
        return new BusSearchViewHolder(this,view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        BusSearchViewHolder viewHolder=(BusSearchViewHolder)holder;
        viewHolder.title.setText(((String [])items.get(position))[0]);
        viewHolder.subtitle.setText(((String [])items.get(position))[1]);
        // Rebinding a recycled row replaces its listener, so the row never keeps a stale position.
        viewHolder.container.setOnClickListener(new BusSearchClickListener(this,position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
