/*
 * Shows each String in items as one station_row TextView. Binding attaches a tap listener that
 * calls onPick, which by default hands the station back to the calling activity under key and
 * finishes it. Subclasses change what a tap does by overriding onPick, as PassStationAdapter does,
 * or by replacing key in their constructor, as ToStationAdapter does.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

/** Lists station names; a tap returns the station to the caller under "MESSAGE" and closes the picker. */
public class FromStationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose elements are cast to String in onBindViewHolder, so any other element type
     * throws ClassCastException when its row binds.
     */
    ArrayList items;
    Activity activity;
    /**
     * Extra name the result is stored under; ToStationAdapter replaces it with "MESSAGE1" before
     * any row can be tapped.
     */
    String key = "MESSAGE";

    public FromStationAdapter(Activity context, ArrayList items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    /**
     * Only swaps the reference; rows are redrawn only after a notify call on this adapter.
     */
    public void updateList(ArrayList list) {
        items = list;
    }

    void onPick(String station) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(key, station));
        activity.finish();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; station_row's root must be a
        // TextView, since onBindViewHolder casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.station_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String station = (String) items.get(position);
        ((TextView) holder.itemView).setText(station);
        // The lambda captures this row's station at bind time, and rebinding a recycled row
        // replaces the listener with one for the new station.
        holder.itemView.setOnClickListener(v -> onPick(station));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
