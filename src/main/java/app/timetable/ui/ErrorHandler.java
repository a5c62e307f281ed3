package app.timetable.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;

import callback.StopClickHandler;

/**
 * The route chooser: one row per route with its label and total time. items holds each route's
 * segment array, which a tap hands to clickHandler with the row's index.
 */
public class ErrorHandler extends RecyclerView.Adapter<HeaderViewHolder> {
    Context context;
    ArrayList<String> labels;
    ArrayList<String[]> items;
    StopClickHandler clickHandler;
    ArrayList<Integer> durations;

    public ErrorHandler(Context context, ArrayList<String> labels, ArrayList<String[]> items, StopClickHandler clickHandler, ArrayList<Integer> durations) {
        this.context = context;
        this.labels = labels;
        this.items = items;
        this.clickHandler = clickHandler;
        this.durations = durations;
    }

    @NonNull
    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HeaderViewHolder(this, LayoutInflater.from(context).inflate(R.layout.route_option_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderViewHolder holder, int position) {
        holder.titleView.setText(labels.get(position));
        // durations is shorter than labels when working out a route's time failed; that row shows none.
        if (position < durations.size()) {
            int minutes = durations.get(position);
            holder.infoView.setText(minutes < 60 ? minutes + context.getString(R.string.minutestxt)
                    : minutes / 60 + context.getString(R.string.hourstxt) + minutes % 60 + context.getString(R.string.minutestxt));
        } else {
            holder.infoView.setText("");
        }
        holder.container.setOnClickListener(new StopClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }
}
