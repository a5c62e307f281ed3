/*
 * Binds one card per train from three parallel string lists and, on a tap, returns that train's
 * name, number and trip id to the hosting activity with RESULT_OK before finishing it. The row
 * count comes from the first list, and binding reads the same position from all three lists.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

/**
 * Trains of the schedule search: items holds parallel lists of numbers, names and trip ids. A tap
 * returns the train to the activity as its result and closes it.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.Holder> {
    /**
     * Index 0 holds train numbers, 1 names, 2 trip ids; lists 1 and 2 must be at least as long as
     * list 0.
     */
    ArrayList<ArrayList<String>> items;
    Activity activity;

    public SearchResultAdapter(ArrayList<ArrayList<String>> items, Context context, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    /**
     * Swaps the lists without notifying; a notify call is needed before the RecyclerView shows
     * them.
     */
    public void setItems(ArrayList<ArrayList<String>> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.express_station_list_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // For position 3 this reads items.get(0).get(3), items.get(1).get(3) and
        // items.get(2).get(3) as one train.
        String number = items.get(0).get(position);
        String name = items.get(1).get(position);
        String tripId = items.get(2).get(position);
        // The name goes in the title and the number in the subtitle.
        holder.title.setText(name);
        holder.subtitle.setText(number);
        // The listener is set on the card view, not the row root, so taps outside the card do
        // nothing.
        holder.card.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("train_name", name);
            intent.putExtra("train_number", number);
            intent.putExtra("trip_id", tripId);
            // The caller reads train_name, train_number and trip_id from this result intent in its
            // onActivityResult.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        // An empty outer list makes get(0) throw IndexOutOfBoundsException.
        return items.get(0).size();
    }

    /**
     * Looks up the three views once per inflated row, so binding does no findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {
        TextView title, subtitle;
        CardView card;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.express_station_list_holder_title);
            subtitle = itemView.findViewById(R.id.express_station_list_holder_subtitle);
            card = itemView.findViewById(R.id.express_station_list_holder_cardView);
        }
    }
}
