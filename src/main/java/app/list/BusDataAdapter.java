/*
 * Lists bus entries as single rows reading "first (second)" and, on a tap, opens the bus data
 * viewer through BusDataClickListener. The viewer gets the same entry's two strings as alias and
 * direction. Rows use the two-subtitle layout and BusDataViewHolder, and the listener reads the
 * entry back from the shared items list by position.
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

public class BusDataAdapter extends RecyclerView.Adapter {
    ArrayList items;
    Context context;
    public BusDataAdapter(Context context,ArrayList itemLists)
    {
        this.context=context;
        items = itemLists ;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_two_subtitle_layout, parent, false);
        return new BusDataViewHolder(this,view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        BusDataViewHolder viewHolder=(BusDataViewHolder)holder;
        // For an entry {"A", "B"} the row reads "A (B)"; an entry with fewer than two elements
        // throws ArrayIndexOutOfBoundsException here.
        viewHolder.title.setText(((String [])items.get(position))[0] + " (" + ((String [])items.get(position))[1] + ")");

        viewHolder.container.setOnClickListener(new BusDataClickListener(this,position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
