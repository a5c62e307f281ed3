/*
 * RecyclerView adapter that lists station names as text rows. A click on a row passes the chosen
 * name, together with the fixed fromStation, to StationSearchClickListener. Items are cast to
 * CharSequence when bound and to String when clicked, so the list must hold strings.
 */
package app.trainlist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<SearchLabelHolder> {

    ArrayList items;
    Context context;
    String fromStation;


    @Override
    public void onBindViewHolder(SearchLabelHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.label.setText((CharSequence) items.get(position));
        // A new listener is created on every bind so that it carries the position now being bound
        // to this recycled row.
        StationSearchClickListener clickListener = new StationSearchClickListener(this, position);
        holder.label.setOnClickListener(clickListener);

    }

    @Override
    public SearchLabelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_item_search, parent, false);
        return new SearchLabelHolder(this, view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(ArrayList lines) {
        // This only swaps the reference. No notify call is made here, so visible rows change only
        // after the caller notifies the adapter.
        items = lines;
    }

    // The activity argument is not kept.
    public SearchAdapter(ArrayList list, Context cntx, String fromStation, Activity activity) {
        items = list;
        context = cntx;
        this.fromStation = fromStation;
    }
}
