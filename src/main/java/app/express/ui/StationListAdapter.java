/*
 * Shows a pickable list of stations. Each row shows a title from the first list and a subtitle
 * from the third. Tapping a row hands the title back to the calling activity through
 * StationPickClickListener.
 */
package app.express.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

public class StationListAdapter extends RecyclerView.Adapter<StationListHolder>
{
    Context context;
    /**
     * Parallel lists indexed by row: 0 holds titles, which are also the picked values, and 2 holds
     * subtitles. List 2 must be at least as long as list 0.
     */
    ArrayList items;
    Activity activity;

    public StationListAdapter(Context context, ArrayList items, Activity activity)
    {
        this.context = context;
        this.items = items;
        this.activity = activity;
    }

    @NonNull
    @Override
    public StationListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.express_station_list_holder, parent, false);
        return new StationListHolder(this, view);
    }

    @Override
    public void onBindViewHolder(StationListHolder holder, @SuppressLint("RecyclerView") int position)
    {
        holder.titleView.setText((CharSequence) ((ArrayList)items.get(0)).get(position));
        holder.subtitleView.setText((CharSequence) ((ArrayList)items.get(2)).get(position));
        // The listener stores this bind's position and reads items again at tap time, so it uses
        // whatever lists are current when the tap happens.
        holder.cardView.setOnClickListener(new StationPickClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The row count follows list 0 only.
        return ((ArrayList)items.get(0)).size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(ArrayList arrayList)
    {
        // Only the reference is swapped. The caller must notify the adapter itself for the rows to
        // redraw.
        items = arrayList;
    }

}
