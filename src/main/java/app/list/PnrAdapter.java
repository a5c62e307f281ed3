/*
 * Lists saved PNR strings one per row and opens the PNR viewer for the tapped one through
 * PnrClickListener. Unlike the array entries of the other adapters, each element of items is a
 * single string. It is shown as the row title and sent as the pnr extra.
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

public class PnrAdapter extends RecyclerView.Adapter {
    ArrayList items;
    Context context;
    public PnrAdapter(Context context,ArrayList itemLists)
    {
        this.items=itemLists;
        this.context=context;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view= LayoutInflater.from(context).inflate(R.layout.item_one_title_lay, parent, false);
    return new PnrViewHolder(this,view);}


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PnrViewHolder viewHolder=(PnrViewHolder) holder;
        // The cast is to CharSequence for display, but the listener casts the same element to
        // String, so every element must be a String.
        viewHolder.title.setText((CharSequence) items.get(position));
        viewHolder.container.setOnClickListener(new PnrClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
