/*
 * Shows station search results as rows, each with a title from list 0 and a subtitle from list 2.
 * Tapping a row returns its title to the calling activity through ExpressPickClickListener, under
 * the key MESSAGE1.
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

public class StationSearchAdapter extends RecyclerView.Adapter<StationResultHolder>
{
    Context context;
    /**
     * Parallel lists indexed by row. List 2 must be at least as long as list 0, which sets the row
     * count.
     */
    ArrayList items;
    Activity activity;

    public StationSearchAdapter(Context context, ArrayList items, Activity activity)
    {
        this.context = context;
        this.items = items;
        this.activity = activity;
    }

    @NonNull
    @Override
    public StationResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.express_station_list_holder, parent, false);
        return new StationResultHolder(this, view);
    }

    @Override
    public void onBindViewHolder(StationResultHolder holder, @SuppressLint("RecyclerView") int position)
    {
        holder.titleView.setText((CharSequence) ((ArrayList)items.get(0)).get(position));
        holder.subtitleView.setText((CharSequence) ((ArrayList)items.get(2)).get(position));
        // The listener reads items when the row is tapped, not when it is bound, so it follows a
        // list swapped in by setItems.
        holder.cardView.setOnClickListener(new ExpressPickClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return ((ArrayList)items.get(0)).size();
    }

    public void setItems(ArrayList arrayList)
    {
        // Only the reference is replaced. The caller must notify the adapter afterwards for the
        // rows to redraw.
        items = arrayList;
    }

}
