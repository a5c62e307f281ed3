/*
 * Shows one card with three schedule segments from a single TripScheduler. onCreateViewHolder
 * inflates three_list_card into a ThreeListViewHolder. onBindViewHolder fills six formatted times,
 * two minute titles, three nested stop lists and six platform-prefixed lines. Before those lines
 * are written, any source value equal to "NULL" hides its view. The context and model are set once
 * and read on every bind, and the adapter always reports one item.
 */
package app.timetable.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import app.schedule.TripScheduler;
import timetable.adapter.StationTimelineAdapter;
import app.altevio.ui.TextBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ThreeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    TripScheduler model;

    public ThreeListAdapter(Context c, TripScheduler adapter) {
        this.context = c;
        this.model = adapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThreeListViewHolder threeListViewHolder = (ThreeListViewHolder) holder;

        // Departure and time pairs for A, B and C fill labelOne and labelTwo, then countOne to
        // countFour, in that order, each converted by formatTime.
        threeListViewHolder.labelOneView.setText(formatTime(model.getDepartureA()));
        threeListViewHolder.labelTwoView.setText(formatTime(model.getTimeA()));
        threeListViewHolder.countOneView.setText(formatTime(model.getDepartureB()));
        threeListViewHolder.countTwoView.setText(formatTime(model.getTimeB()));
        threeListViewHolder.countThreeView.setText(formatTime(model.getDepartureC()));
        threeListViewHolder.countFourView.setText(formatTime(model.getTimeC()));

        // Only two title views exist for the three segments, and they carry durationA and
        // durationB.
        threeListViewHolder.titleOneView.setText(model.getDurationA() + context.getResources().getString(R.string.minutes));
        threeListViewHolder.titleTwoView.setText(model.getDurationB() + context.getResources().getString(R.string.minutes));

        // A fresh inner adapter and layout manager are made on each bind. The last argument is the
        // getMinutesA text from TextBuilder followed by the minutes string.
        StationTimelineAdapter firstList = new StationTimelineAdapter(context.getApplicationContext(), model.getRouteA(), model.getStopA(), ResourceTextAppender.appendResourceText(context, R.string.minutes, TextBuilder.builderOf(" ").append(model.getMinutesA())));
        threeListViewHolder.firstStopList.setLayoutManager(new LinearLayoutManager(context.getApplicationContext()));
        threeListViewHolder.firstStopList.setAdapter(firstList);

        StationTimelineAdapter secondList = new StationTimelineAdapter(context.getApplicationContext(), model.getRouteB(), model.getStopB(),ResourceTextAppender.appendResourceText(context, R.string.minutes, TextBuilder.builderOf(" ").append(model.getMinutesB())));
        threeListViewHolder.secondStopList.setLayoutManager(new LinearLayoutManager(context.getApplicationContext()));
        threeListViewHolder.secondStopList.setAdapter(secondList);

        StationTimelineAdapter thirdList = new StationTimelineAdapter(context.getApplicationContext(), model.getRouteC(), model.getStopC(), ResourceTextAppender.appendResourceText(context, R.string.minutes, TextBuilder.builderOf(" ").append(model.getMinutesC())));
        threeListViewHolder.thirdStopList.setLayoutManager(new LinearLayoutManager(context.getApplicationContext()));
        threeListViewHolder.thirdStopList.setAdapter(thirdList);

        // "NULL" marks a missing value; its view is hidden.
        if(model.getCodeA().equals("NULL")) {
            // INVISIBLE hides the view but keeps its space in the layout, so the other lines do
            // not shift. The match against "NULL" is exact and case-sensitive.
            threeListViewHolder.timeOneView.setVisibility(View.INVISIBLE);
        }
        if(model.getLabelA().equals("NULL")) {
            threeListViewHolder.timeTwoView.setVisibility(View.INVISIBLE);
        }
        if(model.getCodeB().equals("NULL")) {
            threeListViewHolder.timeThreeView.setVisibility((View.INVISIBLE));
        }
        if(model.getLabelB().equals("NULL")) {
            threeListViewHolder.timeFourView.setVisibility(View.INVISIBLE);
        }
        if(model.getCodeC().equals("NULL")) {
            threeListViewHolder.timeFiveView.setVisibility(View.INVISIBLE);
        }
        if(model.getLabelC().equals("NULL")) {
            threeListViewHolder.timeSixView.setVisibility(View.INVISIBLE);
        }
        // Text is still set on hidden views. Each line is the travel_platform string followed by
        // the raw model value.
        StringBuilder timeOneText = new StringBuilder();
        ResourceTextAppender.appendResourceText(context, R.string.travel_platform, timeOneText);
        threeListViewHolder.timeOneView.setText(timeOneText.append(model.getCodeA()).toString());
        StringBuilder timeTwoText = new StringBuilder();
        ResourceTextAppender.appendResourceText(context, R.string.travel_platform, timeTwoText);
        threeListViewHolder.timeTwoView.setText(timeTwoText.append(model.getLabelA()).toString());
        StringBuilder timeThreeText = new StringBuilder();
        ResourceTextAppender.appendResourceText(context, R.string.travel_platform, timeThreeText);
        threeListViewHolder.timeThreeView.setText(timeThreeText.append(model.getCodeB()).toString());
        StringBuilder timeFourText = new StringBuilder();
        ResourceTextAppender.appendResourceText(context, R.string.travel_platform, timeFourText);
        threeListViewHolder.timeFourView.setText(timeFourText.append(model.getLabelB()).toString());
        StringBuilder timeFiveText = new StringBuilder();
        ResourceTextAppender.appendResourceText(context, R.string.travel_platform, timeFiveText);
        threeListViewHolder.timeFiveView.setText(timeFiveText.append(model.getCodeC()).toString());
        StringBuilder timeSixText = new StringBuilder();
        ResourceTextAppender.appendResourceText(context, R.string.travel_platform, timeSixText);
        threeListViewHolder.timeSixView.setText(timeSixText.append(model.getLabelC()).toString());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        return new ThreeListViewHolder(this, LayoutInflater.from(context).inflate(R.layout.three_list_card, parent, false));
    }

    @Override
    public int getItemCount() {
        // One card, and position is not used when binding.
        return 1;
    }

    // Converts a 24-hour "HH:mm" time to 12-hour "hh:mm aa" text.
    private String formatTime(String inputTime) {
        SimpleDateFormat readDateFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat writeDateFormat = new SimpleDateFormat("hh:mm aa");

        Date date = null;
        String formattedTime;

        try {
            // Parsing is lenient, so "24:00" is accepted and formats as "12:00 AM".
            date = readDateFormat.parse(inputTime);
            formattedTime = writeDateFormat.format(date);
        } catch (ParseException e) {
            // On failure the view shows the input exactly as supplied.
            Log.d("error 69", String.valueOf(e.getMessage()));
            formattedTime = inputTime;
        }
        return formattedTime;

    }

}
