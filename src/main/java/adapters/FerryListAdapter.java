/*
 * Binds one ferry row per index across six parallel String arrays, showing the route and a
 * formatted info line. A tap starts Ferry_Detailes with all six values of that row as extras. A
 * null list gives zero rows, so none is ever bound.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.Ferry.Ferry_Detailes;
import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

/**
 * Ferry rows from the six parallel String arrays of FerryDatabaseHelper (start jetty, end jetty,
 * journey time, frequency, fare, availability); a null list shows no rows. A tap opens the details.
 */
public class FerryListAdapter extends RecyclerView.Adapter {
    /**
     * Raw list of six String[] columns in the order start jetty, end jetty, journey time,
     * frequency, fare, availability; row i is index i in each array.
     */
    ArrayList items;
    Context context;

    public FerryListAdapter(ArrayList itemLists, Context context) {
        items = itemLists;
        this.context = context;
    }

    /**
     * Swaps the reference without notifying, so the rows change only after a notify call.
     */
    public void updateList(ArrayList itemLists) {
        items = itemLists;
    }

    /**
     * Reads one cell: get(4, 2) is the fare of the third row. Every column must be at least as
     * long as column 0.
     */
    String get(int column, int position) {
        return ((String[]) items.get(column))[position];
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.ferry_list_item, parent, false);
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.ferry_route)).setText(get(0, position) + " - " + get(1, position));
        ((TextView) row.findViewById(R.id.ferry_info)).setText(context.getString(R.string.ferry_row_info,
                get(2, position), get(3, position), get(4, position), get(5, position)));
        // get reads items when the tap happens, so after updateList a tap sends the new list's
        // values for that position.
        row.setOnClickListener(v -> {
            Intent intent = new Intent(context, Ferry_Detailes.class);
            intent.putExtra("first_farry", get(0, position));
            intent.putExtra("last_farry", get(1, position));
            intent.putExtra("journey_time", get(2, position));
            intent.putExtra("freq_farry", get(3, position));
            intent.putExtra("fare_farry", get(4, position));
            intent.putExtra("avai_farry", get(5, position));
            // context may be any Context, and starting an activity from a non-Activity context
            // needs FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Null gives zero rows; otherwise the row count is the first array's length.
        return items == null ? 0 : ((String[]) items.get(0)).length;
    }
}
