/*
 * Shows one summary card for a single StopCursor. onCreateViewHolder inflates summary_card into a
 * SummaryViewHolder. onBindViewHolder then sets the departure and arrival times through
 * formatTime, gives the stop list a new StationTimelineAdapter carrying the minutesBetween text,
 * and writes two lines prefixed with the travel_platform string. The context and model are set in
 * the constructor and read on every bind.
 */
package app.timetable.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import app.schedule.StopCursor;
import timetable.adapter.StationTimelineAdapter;
import app.altevio.ui.TextBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    StopCursor model;

    public SummaryAdapter(Context c, StopCursor adapter) {
        this.context = c;
        this.model = adapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SummaryViewHolder summaryViewHolder = (SummaryViewHolder) holder;

        // The scheduled time goes to the departure view and the end time to the arrival view, both
        // as 12-hour text when they parse as HH:mm.
        summaryViewHolder.departureView.setText(formatTime(model.getScheduledTime()));
        summaryViewHolder.arrivalView.setText(formatTime(model.getEndTime()));


        // The last argument is the minutesBetween text from TextBuilder followed by the minutes
        // string, and a new adapter and layout manager are made on each bind.
        StationTimelineAdapter stationSummaryAdapter = new StationTimelineAdapter(context.getApplicationContext(), model.getRow(), model.getStop(), ResourceTextAppender.appendResourceText(context, R.string.minutes, TextBuilder.builderOf(" ").append(model.minutesBetween())));
        summaryViewHolder.stopList.setLayoutManager(new LinearLayoutManager(context.getApplicationContext()));
        summaryViewHolder.stopList.setAdapter(stationSummaryAdapter);

        StringBuilder countText = new StringBuilder();
        ResourceTextAppender.appendResourceText(context, R.string.travel_platform, countText);
        // getLine and getStartTime are appended as given. Only the two times above pass through
        // formatTime.
        summaryViewHolder.countView.setText(countText.append(model.getLine()).toString());
        StringBuilder frequencyText = new StringBuilder();
        ResourceTextAppender.appendResourceText(context, R.string.travel_platform, frequencyText);
        summaryViewHolder.frequencyView.setText(frequencyText.append(model.getStartTime()).toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SummaryViewHolder(this, LayoutInflater.from(context).inflate(R.layout.summary_card, parent, false));
    }


    @Override
    public int getItemCount() {
        // Single item, and position is not read in onBindViewHolder.
        return 1;
    }

    // Converts a 24-hour "HH:mm" time to 12-hour "hh:mm aa" text.
    private String formatTime(String inputTime) {
        SimpleDateFormat readDateFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat writeDateFormat = new SimpleDateFormat("hh:mm aa");

        Date date = null;
        String formattedTime;

        try {
            date = readDateFormat.parse(inputTime);
            formattedTime = writeDateFormat.format(date);
        } catch (ParseException e) {
            Log.d("error 69", String.valueOf(e.getMessage()));
            // Unparsable input, for example "5pm", is logged and returned unchanged.
            formattedTime = inputTime;
        }
        return formattedTime;
    }
}
