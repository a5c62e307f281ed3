/*
 * Shows a train route as a RecyclerView timeline of station names and shares its state with the
 * expand and termination click listeners. The constructor keeps the full list and starts
 * collapsed, with only the endpoints visible and expandState at 1. Row 0 is a header with a bold,
 * underlined first station, the line name, a database label for the selected station and a stop
 * count; tapping its name starts TerminationClickListener. The "lang" preference chooses between
 * database-localized names for mr and hi and the raw names for en or an empty value.
 */
package timetable.adapter;

import com.gartetro.mumbailocaltrain.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.train.database.TrainDatabaseHelper;

import com.github.vipulasri.timelineview.TimelineView;

import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import java.util.ArrayList;

public class  StationTimelineAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * The list currently displayed; getItemCount and the last-row check both use its size.
     */
    ArrayList<String> visibleStations;
    ArrayList<String> allStations = new ArrayList();
    String firstStation;
    String lastStation;
    String selectedStation;
    String lineName;
    /**
     * Computed once from the full list as size minus 2, so it stays the same while collapsed. For
     * example, 7 stations give 5.
     */
    int stopCount;
    /**
     * 0 means the full list is shown and 1 means only the endpoints are shown.
     */
    int expandState = 0;
    TrainDatabaseHelper database;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        final TimelineViewHolder holder = (TimelineViewHolder) viewHolder;

        try{
            // The connector layout is shown only on the header row; every other row hides it and
            // gives it 0×0 layout params.
            if (position == 0) {
                holder.stationNameView.setOnClickListener(new TerminationClickListener(this));
                holder.connectorLayout.setVisibility(View.VISIBLE);

                holder.stationNameView.setTextSize(18.0f);
                holder.stationNameView.setTypeface(holder.stationNameView.getTypeface(), Typeface.BOLD);

                if (PreferenceHelper.getString("lang").equals("mr") || PreferenceHelper.getString("lang").equals("hi")) {

                    String localizedFirstStation = database.getLocalizedStationName(visibleStations.get(position));
                    SpannableString spannableFirstStation = new SpannableString(localizedFirstStation);
                    // The underline covers the whole name.
                    spannableFirstStation.setSpan(new UnderlineSpan(), 0, spannableFirstStation.length(), 0);
                    holder.stationNameView.setText(spannableFirstStation);
                }
                if (PreferenceHelper.getString("lang", "").equals("en") || PreferenceHelper.getString("lang", "").equals("")) {
                    SpannableString spannableFirstStation = new SpannableString(visibleStations.get(position));
                    spannableFirstStation.setSpan(new UnderlineSpan(), 0, spannableFirstStation.length(), 0);
                    holder.stationNameView.setText(spannableFirstStation);

                }

                holder.lineNameView.setText(this.lineName);
                holder.timelineView.setMarkerSize(95);
                holder.stopInfoView.setText(this.getStationLabel(this.selectedStation));
                // With fewer than three stations the count is blank; otherwise 5 stops become "(5"
                // followed by the stops_suffix string and ")".
                if (stopCount <= 0)
                    holder.stopCountView.setText("");
                else {
                    holder.stopCountView.setText("(" + String.valueOf(stopCount) + this.context.getResources().getString(R.string.stops_suffix) + ")");
                }
            }
            else {
                // Uses the same bold 18sp style as the header, but with no underline and no click
                // listener.
                if (position == visibleStations.size() - 1) { // Last station
                    if (PreferenceHelper.getString("lang").equals("mr") || PreferenceHelper.getString("lang").equals("hi")) {
                        holder.stationNameView.setTextSize(18.0f);
                        holder.stationNameView.setTypeface(holder.stationNameView.getTypeface(), Typeface.BOLD);

                        String RouteStationName = database.getLocalizedStationName(visibleStations.get(position));
                        holder.stationNameView.setText(RouteStationName);
                    }
                    if (PreferenceHelper.getString("lang", "").equals("en") || PreferenceHelper.getString("lang", "").equals("")) {
                        holder.stationNameView.setTextSize(18.0f);
                        holder.stationNameView.setTypeface(holder.stationNameView.getTypeface(), Typeface.BOLD);
                        holder.stationNameView.setText(visibleStations.get(position));

                    }
                }
                else { // In-between station
                    if (PreferenceHelper.getString("lang").equals("mr") || PreferenceHelper.getString("lang").equals("hi")) {
                        String RouteStationName = database.getLocalizedStationName(visibleStations.get(position));
                        holder.stationNameView.setText(RouteStationName);
                    }
                    if (PreferenceHelper.getString("lang", "").equals("en") || PreferenceHelper.getString("lang", "").equals("")) {
                        holder.stationNameView.setText(visibleStations.get(position));
                    }
                }
                holder.connectorLayout.setVisibility(View.INVISIBLE);
                holder.connectorLayout.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
            }

            // Each bind attaches a new listener tied to this holder, so a click changes the icon
            // of the row that was tapped.
            holder.expandLayout.setOnClickListener(new ExpandClickListener(this,holder));

        }catch (Exception e)
        {
            // Any exception while binding is only logged, and the row keeps whatever was already
            // set.
            Log.d("e-69Adapter_MTV",String.valueOf(e.getMessage()));
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.station_timeline_item, viewGroup, false);
        return new TimelineViewHolder(this, view, viewType);
    }

    /**
     * stationList must not be empty, or get(0) throws. A one-station list makes firstStation and
     * lastStation the same and stopCount -1.
     */
    public StationTimelineAdapter(Context context, ArrayList<String> stationList, String selectedStation, String lineName) {
        this.context = context;
        this.visibleStations = stationList;
        this.firstStation = stationList.get(0);
        this.lastStation = stationList.get(stationList.size() - 1);
        this.selectedStation = selectedStation;
        this.lineName = lineName;
        this.stopCount = stationList.size() - 2;
        final ConfigBuilder builder = new ConfigBuilder();
        builder.setContext(context.getApplicationContext());
        builder.setMode(0);
        builder.setPackageName(context.getPackageName());
        builder.setEnabled(true);
        builder.build();
        // allStations keeps the caller's list object, while visibleStations becomes a new two-item
        // list of its endpoints.
        allStations = stationList;
        visibleStations = reduceToEndpoints(stationList);
        expandState = 1;
        database = new TrainDatabaseHelper(context, "mumbai_local4.db", null, 1);
    }

    /**
     * Returns the first and last items in a new list; a one-item input yields that item twice.
     */
    final ArrayList<String> reduceToEndpoints(ArrayList<String> lis) {
        ArrayList<String> nlis = new ArrayList<>(2);
        nlis.add(lis.get(0));
        nlis.add(lis.get(lis.size() - 1));
        return nlis;
    }

    /**
     * Both supported language groups run the same lookup and format fields 1 and 2 as "a (b) ".
     * Any other language returns "", and any exception returns null.
     */
    private String getStationLabel(String station_name) {
        try {
            if (!PreferenceHelper.getString("lang").equals("mr") && !PreferenceHelper.getString("lang").equals("hi")) {
                if (!PreferenceHelper.getString("lang").equals("en") && !PreferenceHelper.getString("lang", "").equals("")) {
                    return "";
                }
                String[] stationData = new TrainDatabaseHelper(context, "mumbai_local4.db", null, 1).getTrainDetails(station_name);
                return stationData[1] + " (" + stationData[2] + ") ";
            }
            String[] stationData = new TrainDatabaseHelper(context, "mumbai_local4.db", null, 1).getTrainDetails(station_name);
            return stationData[1] + " (" + stationData[2] + ") ";
        } catch (Exception e) {
            Log.d("ee", e.toString());
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return visibleStations.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on position and item count, and onCreateViewHolder passes it on to
        // initLine in the holder.
        return TimelineView.getTimeLineViewType(position, this.getItemCount());
    }
}
