/*
 * Shows two-string entries as title and subtitle rows inflated into PairViewHolder, and attaches a
 * PairClickListener built from this adapter and the row position. lineId is stored from the
 * constructor alongside the context and items. Every element of items is read as a String[] by
 * position.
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

public class PairListAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList items;
    String lineId;

    public PairListAdapter(Context context,ArrayList itemLists,String lineId) {
        this.context=context;
        this.items = itemLists ;
        this.lineId=lineId;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_two_title_layout, parent, false);
        return new PairViewHolder(this,view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {


                        // Each element must be a String[] with at least two entries, or the cast
                        // or index read throws.
                        PairViewHolder viewHolder = (PairViewHolder) holder;
                        viewHolder.title.setText(((String [])items.get(position))[0]);
                        viewHolder.subtitle.setText(((String [])items.get(position))[1]);
                        viewHolder.container.setOnClickListener(new PairClickListener(this,position));

    }

    @Override
    public int getItemCount() {
        // Row count follows items directly, so an empty list shows no rows.
        return items.size();
    }
}
