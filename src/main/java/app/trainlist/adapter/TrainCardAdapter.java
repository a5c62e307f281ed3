/*
 * Shows train search results as cards from a table stored by column: columns holds parallel lists,
 * one per field, and row n reads index n of each list. Binding also works out a route label in
 * displayName from the stations and the lang preference, and TrainCardClickListener sends that
 * label on when a card is tapped. The row count comes from the first column alone.
 */
package app.trainlist.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import app.db.MetroDbHelper;
import config.ConfigFactory;

import java.util.ArrayList;

public class TrainCardAdapter extends RecyclerView.Adapter {
    /**
     * Indexes 0 to 5 are code, first label, platform, the two route ends and time; index 2 also
     * serves as the train id on click. Every list must be at least as long as list 0.
     */
    ArrayList<ArrayList<String>> columns;

    Context context;
    String fromStation;
    String toStation;
    String displayName;

    /** Constructor **/
    public TrainCardAdapter(ArrayList<ArrayList<String>> passedColumns, String toSt, String fromSt, Context passedContext) {
        this.columns = passedColumns;

        this.toStation = toSt;
        this.fromStation = fromSt;
        this.context = passedContext;
        // Runs on each construction: builds a config for this context, sets the app's package
        // name, enables it and applies it.
        ConfigBuilder b = ConfigFactory.create(passedContext, 0);
        b.setPackageName(passedContext.getPackageName());
        b.setEnabled(true);
        b.apply();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        TrainCardViewHolder cardHolder = (TrainCardViewHolder) holder;

        // Any failure while binding is logged, and the row is left blank with no click
        // listener.
        try {
            // The literal string null is treated like a missing destination, so displayName falls
            // back to fromStation alone.
            if (toStation != null && !toStation.equals("null")) {
                MetroDbHelper helper = new MetroDbHelper(context, "mumbai_local4.db", null, 1);
                // For any other language value, displayName keeps whatever it held before, which
                // is null on a new adapter.
                if (PreferenceHelper.getString("lang").equals("hi") || PreferenceHelper.getString("lang").equals("mr")) {
                    displayName = helper.getLocalizedStationName(fromStation);
                }
                if (PreferenceHelper.getString("lang").equals("en")) {
                    displayName = fromStation + context.getResources().getString(R.string.from_) + toStation;
                }
            } else displayName = fromStation;

            // Example: if columns 3 and 4 hold andheri and churchgate at this row, the label shows
            // ANDHERI - CHURCHGATE.
            cardHolder.routeLabel.setText(columns.get(3).get(position).toUpperCase() + " - " + columns.get(4).get(position).toUpperCase());
            cardHolder.codeLabel.setText(columns.get(0).get(position).toUpperCase());
            cardHolder.timeLabel.setText(columns.get(5).get(position));
            cardHolder.firstLabel.setText(columns.get(1).get(position));
            cardHolder.platformLabel.setText(columns.get(2).get(position));

            cardHolder.card.setOnClickListener(new TrainCardClickListener(this, position));

        } catch (Exception e) {
            cardHolder.card.setOnClickListener(null);
            cardHolder.routeLabel.setText("");
            cardHolder.codeLabel.setText("");
            cardHolder.timeLabel.setText("");
            cardHolder.firstLabel.setText("");
            cardHolder.platformLabel.setText("");
            Log.d("error", String.valueOf(e.getMessage()));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.train_card, parent, false);
        return new TrainCardViewHolder(this, v);
    }

    @Override
    public int getItemCount() {
        return columns.get(0).size();
    }

}
