/*
 * Lists the stops of one express train as a vertical timeline. Each stop shows its departure time,
 * arrival time and station name. Stops from startIndex to endIndex, inclusive, are the rider's
 * journey: their text is drawn black, the boarding stop gets an accent marker and the alighting
 * stop a red one. The other stops are greyed out. The name language comes from the "lang"
 * preference, and Hindi or Marathi names come from the Express.db station database.
 */
package app.express.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.gartetro.mumbailocaltrain.R;

import config.ConfigFactory;
import stationdb.StationDatabaseHelper;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import java.util.ArrayList;

public class ExpressTimelineAdapter extends RecyclerView.Adapter<ExpressTimelineHolder>
{
    /**
     * Three parallel lists indexed by stop: 0 holds departure times, 1 arrival times and 2 station
     * names. Lists 1 and 2 must be at least as long as list 0.
     */
    ArrayList items;
    Context context;
    /**
     * Both bounds are inclusive positions into the stop lists.
     */
    int startIndex, endIndex;

    public ExpressTimelineAdapter(ArrayList items, String source, String destination, int from, int to, Context context, int startIndex, int endIndex)
    {
        this.items = items;
        this.context = context;
        this.startIndex = startIndex;
        this.endIndex = endIndex;

        ConfigBuilder configBuilder = ConfigFactory.create(context, 0);
        configBuilder.setName(context.getPackageName());
        configBuilder.setUseDefault(true);
        configBuilder.build();
    }

    @NonNull
    @Override
    public ExpressTimelineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.express_timeline_holder, parent, false);
        return new ExpressTimelineHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(ExpressTimelineHolder holder, int position)
    {
        try
        {
            // A helper for Express.db, version 1, is created on each bind and is used only to
            // localize station names.
            StationDatabaseHelper stationDatabaseHelper = new StationDatabaseHelper(context, "Express.db", null, 1);
            // A reused holder may still carry a boarding or alighting colour.
            holder.timeline.setMarkerColor(ContextCompat.getColor(context, R.color.stroke_color));
            // For example, with startIndex 3 and endIndex 7, stops 3 through 7 are drawn black and
            // every other stop is greyed out.
            if (position >= startIndex && position <= endIndex)
            {
                holder.departureView.setText((CharSequence) ((ArrayList)items.get(0)).get(position));
                holder.departureView.setText((CharSequence) ((ArrayList)items.get(0)).get(position));
                holder.departureView.setTextColor(context.getResources().getColor(R.color.black));
                holder.arrivalView.setText((CharSequence) ((ArrayList)items.get(1)).get(position));
                holder.arrivalView.setTextColor(context.getResources().getColor(R.color.black));
                // With "en" the name is shown as stored. With "hi" or "mr" it goes through
                // localizeStationName.
                if(PreferenceHelper.getString("lang").equals("en")){
                    holder.nameView.setText((CharSequence) ((ArrayList)items.get(2)).get(position));
                }
                if(PreferenceHelper.getString("lang").equals("hi") || PreferenceHelper.getString("lang").equals("mr")){
                    holder.nameView.setText(stationDatabaseHelper.localizeStationName(((String) ((ArrayList) items.get(2)).get(position))));
                }
                holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
                // These two checks run in order, so if startIndex equals endIndex the red end
                // marker replaces the accent one.
                if (position == startIndex)
                {
                    holder.timeline.setMarkerColor(context.getResources().getColor(R.color.colorAccent));
                }
                if (position == endIndex)
                {
                    holder.timeline.setMarkerColor(context.getResources().getColor(R.color.red_bg));
                }
            }
            else // if station does not lie on the travel (source - destination) path
            {
                holder.departureView.setText((CharSequence) ((ArrayList)items.get(0)).get(position));
                holder.departureView.setTextColor(ContextCompat.getColor(context, R.color.stroke_color));
                holder.arrivalView.setText((CharSequence) ((ArrayList)items.get(1)).get(position));
                holder.arrivalView.setTextColor(ContextCompat.getColor(context, R.color.stroke_color));
                // The localized name is set first, so any language other than en, hi or mr still
                // shows it. The checks below then replace it for en.
                holder.nameView.setText(stationDatabaseHelper.localizeStationName(((String) ((ArrayList) items.get(2)).get(position))));
                if(PreferenceHelper.getString("lang").equals("en")){
                    holder.nameView.setText((CharSequence) ((ArrayList)items.get(2)).get(position));
                }
                if(PreferenceHelper.getString("lang").equals("hi") || PreferenceHelper.getString("lang").equals("mr")){
                    holder.nameView.setText(stationDatabaseHelper.localizeStationName(((String) ((ArrayList) items.get(2)).get(position))));
                }
                holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.stroke_color));
            }
        } catch (Exception e)
        {
            // Any failure while binding, such as an index past a list's end, is logged and the
            // row's texts are cleared.
            holder.departureView.setText("");
            holder.arrivalView.setText("");
            holder.nameView.setText("");
            Log.d("error", String.valueOf(e.getMessage()), e);
        }
    }

    @Override
    public int getItemCount()
    {
        // The row count comes from the departure list alone. If another list is shorter, the index
        // error is caught in the bind and that row is left blank.
        return ((ArrayList)items.get(0)).size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // The type is derived from the row's position and the total count, so the timeline library
        // can draw the line ends differently on the first and last stops. The holder receives this
        // type in its constructor.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }
}
