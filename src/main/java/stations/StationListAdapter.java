/*
 * RecyclerView adapter over a raw list whose entries are bound as strings into the title of a
 * train-list row.
 */
package stations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

/** The lines a station lies on, one badge per line id, shown beside the station's name. */
public class StationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Each element must be a String, since binding casts it.
     */
    ArrayList lineIds;

    public StationListAdapter(Context context, ArrayList lineIds) {
        this.context = context;
        this.lineIds = lineIds;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_train_item, parent, false)) {
        };
    }

    /**
     * Finds the title view again on every bind, since the holder keeps no reference to it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.item_title)).setText((String) lineIds.get(position));
    }

    @Override
    public int getItemCount() {
        return lineIds.size();
    }
}
