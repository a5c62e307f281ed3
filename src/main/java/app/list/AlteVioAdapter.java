/*
 * Shows a list of two-string entries as title and subtitle rows, and opens a train view for the
 * tapped pair through AlteVioClickListener. Before any rows exist, the constructor keeps the
 * context and list and also builds a configuration through ConfigFactory. onCreateViewHolder
 * inflates a two-title row into AlteVioViewHolder, and onBindViewHolder fills it from the entry at
 * that position. The listener later reads the same entry back from the shared items list.
 */
package app.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import prefs.ConfigBuilder;
import config.ConfigFactory;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

public class AlteVioAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Raw list whose elements must each be a String[] with at least two entries; any other element
     * makes the casts or index reads throw during binding or clicking.
     */
    ArrayList items;

    public AlteVioAdapter( Context context,ArrayList itemLists)
    {
        this.context = context;
        items = itemLists ;
        // configure with the app's package name and build
        ConfigBuilder builder = ConfigFactory.create(context
                , 0);
        builder.setPackageName(context.getPackageName());
        builder.setEnabled(true);
        builder.build();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_two_title_layout, parent, false);
        return new AlteVioViewHolder(this,view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

            AlteVioViewHolder viewHolder=(AlteVioViewHolder)holder;
            viewHolder.title.setText(((String [])items.get(position))[0]);
            viewHolder.subtitle.setText(((String [])items.get(position))[1]);
            // A fresh listener is attached on every bind, so a recycled row always carries the
            // position it was last bound to.
            viewHolder.container.setOnClickListener(new AlteVioClickListener(this,position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
