/*
 * Adapter that lists station names as clickable text rows. A click goes to
 * StationResultClickListener, which returns that name to the activity passed in here and finishes
 * it. Construction also writes a configuration through ConfigFactory, setting this app's package
 * name and the enabled flag.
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

import config.ConfigFactory;
import prefs.ConfigBuilder;

public class StationListAdapter extends RecyclerView.Adapter<StationLabelHolder> {



    ArrayList items;
    Context context;
    Activity activity;

    @Override
    public void onBindViewHolder(StationLabelHolder holder, @SuppressLint("RecyclerView") int position) {
        // The item is cast to CharSequence here and to String in the click listener, so the list
        // must hold strings.
        holder.label.setText((CharSequence) items.get(position));
        StationResultClickListener clickListener = new StationResultClickListener(this, position);
        holder.label.setOnClickListener(clickListener);
    }

    @Override
    public StationLabelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as the other station adapters, which is where the holder finds
        // its label id.
        View view = LayoutInflater.from(context).inflate( R.layout.activity_item_search, parent, false);
        return new StationLabelHolder(this, view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(ArrayList lines) {
        // Replaces the list reference without any notify call, so the caller must notify the
        // adapter before visible rows change.
        items = lines;
    }





    public StationListAdapter(Context cntx, ArrayList items, Activity activity) {
        this.context = cntx;
        this.items = items;
        this.activity = activity;
        // Runs on every construction. apply() is called after both setters, so the values it
        // receives include the package name and the enabled flag.
        ConfigBuilder config = ConfigFactory.create(cntx, 0);
        config.setPackageName(cntx.getPackageName());
        config.setEnabled(true);
        config.apply();
    }

}
