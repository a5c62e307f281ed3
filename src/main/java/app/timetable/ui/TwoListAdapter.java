/*
 * Shows one card that joins a primary and a secondary route from a RouteCursor. onCreateViewHolder
 * inflates two_list_card into a TwoListViewHolder. onBindViewHolder writes four formatted times, a
 * minute offset title, two nested stop lists and four platform-prefixed lines. The context and
 * model come from the constructor and are read on every bind, and the adapter reports a single
 * item.
 */
package app.timetable.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import app.schedule.RouteCursor;
import timetable.adapter.StationTimelineAdapter;
import app.altevio.ui.TextBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TwoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    RouteCursor model;
    public TwoListAdapter(Context c, RouteCursor adapter) {
        this.context = c;
        this.model = adapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TwoListViewHolder mergedScheduleViewHolder = (TwoListViewHolder) holder;

        // Label views take the arrival times and count views take the end times, primary first and
        // then secondary.
        mergedScheduleViewHolder.labelOneView.setText(formatTime(model.getPrimaryArrival()));
        mergedScheduleViewHolder.countOneView.setText(formatTime(model.getPrimaryEnd()));
        mergedScheduleViewHolder.labelTwoView.setText(formatTime(model.getSecondaryArrival()));
        mergedScheduleViewHolder.countTwoView.setText(formatTime(model.getSecondaryEnd()));
        // The offset value is followed directly by the localized minutes string.
        mergedScheduleViewHolder.titleView.setText(model.getOffsetMinutes() + context.getResources().getString(R.string.minutes));

        // The primary list gets the stop data, the departure, and the primaryDurationMinutes text
        // with the minutes string appended. A new adapter and layout manager are created on every
        // bind.
        StationTimelineAdapter at = new StationTimelineAdapter(context.getApplicationContext(), model.getPrimaryData(), model.getPrimaryDeparture(), ResourceTextAppender.appendResourceText(context, R.string.minutes, TextBuilder.builderOf(" ").append(model.primaryDurationMinutes())));
        mergedScheduleViewHolder.firstStopList.setLayoutManager(new LinearLayoutManager(context.getApplicationContext()));
        mergedScheduleViewHolder.firstStopList.setAdapter(at);

        StationTimelineAdapter bt = new StationTimelineAdapter(context.getApplicationContext(), model.getSecondaryData(), model.getSecondaryStart(), ResourceTextAppender.appendResourceText(context, R.string.minutes, TextBuilder.builderOf(" ").append(model.secondaryDurationMinutes())));
        mergedScheduleViewHolder.secondStopList.setLayoutManager(new LinearLayoutManager(context.getApplicationContext()));
        mergedScheduleViewHolder.secondStopList.setAdapter(bt);

        // Each line is the travel_platform string plus a raw model value. The builder receives the
        // resource text in place, and the helper's return value is ignored.
        StringBuilder timeOneText = new StringBuilder();
        ResourceTextAppender.appendResourceText(context, R.string.travel_platform, timeOneText);
        mergedScheduleViewHolder.timeOneView.setText(timeOneText.append(model.getPrimaryPlatform()).toString());
        StringBuilder timeTwoText = new StringBuilder();
        ResourceTextAppender.appendResourceText(context, R.string.travel_platform, timeTwoText);
        // getPrimaryStart and getSecondaryDeparture are appended unformatted, unlike the times
        // above.
        mergedScheduleViewHolder.timeTwoView.setText(timeTwoText.append(model.getPrimaryStart()).toString());
        StringBuilder timeThreeText = new StringBuilder();
        ResourceTextAppender.appendResourceText(context, R.string.travel_platform, timeThreeText);
        mergedScheduleViewHolder.timeThreeView.setText(timeThreeText.append(model.getSecondaryPlatform()).toString());
        StringBuilder timeFourText = new StringBuilder();
        ResourceTextAppender.appendResourceText(context, R.string.travel_platform, timeFourText);
        mergedScheduleViewHolder.timeFourView.setText(timeFourText.append(model.getSecondaryDeparture()).toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TwoListViewHolder(this, LayoutInflater.from(context).inflate(R.layout.two_list_card, parent, false));
    }

    @Override
    public int getItemCount() {
        // One card, and position is not used.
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
            // For example "09:30" gives "09:30 AM", and a failed parse returns the input
            // unchanged.
            formattedTime = writeDateFormat.format(date);
        } catch (ParseException e) {
            Log.d("error 69", String.valueOf(e.getMessage()));
            formattedTime = inputTime;
        }
        return formattedTime;

    }
}
