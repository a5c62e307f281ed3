/*
 * Shows one card that lays out four schedule segments, A to D, from a single TripSchedule.
 * RecyclerView calls onCreateViewHolder to inflate four_list_card into a FourListViewHolder, then
 * onBindViewHolder fills it. Start and end times pass through formatTime, three tag values get the
 * localized minutes suffix, each of the four stop lists gets its own StationTimelineAdapter and
 * LinearLayoutManager, and eight lines get the travel_platform prefix. The context and model are
 * set once in the constructor and read on every bind, and getItemCount fixes the card count at
 * one.
 */
package app.timetable.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

import app.schedule.TripSchedule;
import timetable.adapter.StationTimelineAdapter;
import app.altevio.ui.TextBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FourListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for string resources and for inflation, while the nested lists receive its application
     * context instead.
     */
    Context context;
    /**
     * Supplies every value shown and is read on each bind rather than copied, so the card shows
     * whatever the object holds at bind time.
     */
    TripSchedule model;

    public FourListAdapter(Context c, TripSchedule adapter) {
        this.context = c;
        this.model = adapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates FourListViewHolder.
        FourListViewHolder fourListViewHolder = (FourListViewHolder) holder;

        // Each start/end pair is shown as 12-hour text, so "17:05" becomes "05:05 PM" in an
        // English locale, and an unparsable value is shown unchanged.
        fourListViewHolder.labelOneView.setText(formatTime(model.getStartA()));
        fourListViewHolder.labelTwoView.setText(formatTime(model.getEndA()));
        fourListViewHolder.countOneView.setText(formatTime(model.getStartB()));
        fourListViewHolder.countTwoView.setText(formatTime(model.getEndB()));
        fourListViewHolder.countThreeView.setText(formatTime(model.getStartC()));
        fourListViewHolder.countFourView.setText(formatTime(model.getEndC()));
        fourListViewHolder.countFiveView.setText(formatTime(model.getStartD()));
        fourListViewHolder.countSixView.setText(formatTime(model.getEndD()));

        // Plain concatenation puts the minutes string right after the tag value, and the code adds
        // no separator between them.
        fourListViewHolder.titleOneView.setText(model.getTagOne() + context.getResources().getString(R.string.minutes));
        fourListViewHolder.titleTwoView.setText(model.getTagTwo() + context.getResources().getString(R.string.minutes));
        fourListViewHolder.titleThreeView.setText(model.getTagThree() + context.getResources().getString(R.string.minutes));

        // Every bind builds a new inner adapter and layout manager. The last argument is the
        // TextBuilder text for durationA with the minutes string appended, and the same shape
        // repeats for lists B to D.
        StationTimelineAdapter firstList = new StationTimelineAdapter(context.getApplicationContext(), model.getStopsA(),model.getNameA(), ResourceTextAppender.appendResourceText(context, R.string.minutes, TextBuilder.builderOf(" ").append(model.durationA())));
        fourListViewHolder.firstStopList.setLayoutManager(new LinearLayoutManager(context.getApplicationContext()));
        fourListViewHolder.firstStopList.setAdapter(firstList);

        StationTimelineAdapter secondList = new StationTimelineAdapter(context.getApplicationContext(), model.getStopsB(), model.getNameB(),ResourceTextAppender.appendResourceText(context, R.string.minutes, TextBuilder.builderOf(" ").append(model.durationB())));
        fourListViewHolder.secondStopList.setLayoutManager(new LinearLayoutManager(context.getApplicationContext()));
        fourListViewHolder.secondStopList.setAdapter(secondList);

        StationTimelineAdapter thirdList = new StationTimelineAdapter(context.getApplicationContext(), model.getStopsC(),model.getNameC(), ResourceTextAppender.appendResourceText(context, R.string.minutes, TextBuilder.builderOf(" ").append(model.durationC())));
        fourListViewHolder.thirdStopList.setLayoutManager(new LinearLayoutManager(context.getApplicationContext()));
        fourListViewHolder.thirdStopList.setAdapter(thirdList);

        StationTimelineAdapter fourthList = new StationTimelineAdapter(context.getApplicationContext(), model.getStopsD(),model.getNameD(), ResourceTextAppender.appendResourceText(context, R.string.minutes, TextBuilder.builderOf(" ").append(model.durationD())));
        fourListViewHolder.fourthStopList.setLayoutManager(new LinearLayoutManager(context.getApplicationContext()));
        fourListViewHolder.fourthStopList.setAdapter(fourthList);

        // Each of the eight lines below uses a fresh builder. appendResourceText writes the
        // travel_platform string into it in place, its returned copy is discarded, and then the
        // model value is appended.
        StringBuilder timeOneText = new StringBuilder();
        ResourceTextAppender.appendResourceText(context, R.string.travel_platform, timeOneText);
        fourListViewHolder.timeOneView.setText(timeOneText.append(model.getMarksA()).toString());
        StringBuilder timeTwoText = new StringBuilder();
        ResourceTextAppender.appendResourceText(context, R.string.travel_platform, timeTwoText);
        fourListViewHolder.timeTwoView.setText(timeTwoText.append(model.getOffsetA()).toString());
        StringBuilder timeThreeText = new StringBuilder();
        ResourceTextAppender.appendResourceText(context, R.string.travel_platform, timeThreeText);
        fourListViewHolder.timeThreeView.setText(timeThreeText.append(model.getMarksB()).toString());
        StringBuilder timeFourText = new StringBuilder();
        ResourceTextAppender.appendResourceText(context, R.string.travel_platform, timeFourText);
        fourListViewHolder.timeFourView.setText(timeFourText.append(model.getOffsetB()).toString());
        StringBuilder timeFiveText = new StringBuilder();
        ResourceTextAppender.appendResourceText(context, R.string.travel_platform, timeFiveText);
        fourListViewHolder.timeFiveView.setText(timeFiveText.append(model.getMarksC()).toString());
        StringBuilder timeSixText = new StringBuilder();
        ResourceTextAppender.appendResourceText(context, R.string.travel_platform, timeSixText);
        fourListViewHolder.timeSixView.setText(timeSixText.append(model.getOffsetC()).toString());
        StringBuilder timeSevenText = new StringBuilder();
        ResourceTextAppender.appendResourceText(context, R.string.travel_platform, timeSevenText);
        fourListViewHolder.timeSevenView.setText(timeSevenText.append(model.getMarksD()).toString());
        StringBuilder timeEightText = new StringBuilder();
        ResourceTextAppender.appendResourceText(context, R.string.travel_platform, timeEightText);
        fourListViewHolder.timeEightView.setText(timeEightText.append(model.getOffsetD()).toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        return new FourListViewHolder(this, LayoutInflater.from(context).inflate(R.layout.four_list_card, parent, false));
    }

    @Override
    public int getItemCount() {
        // Always one card, and position is never read in onBindViewHolder, so every item would
        // show the same data.
        return 1;
    }

    // Converts a 24-hour "HH:mm" time to 12-hour "hh:mm aa" text.
    private String formatTime(String inputTime) {
        // New formatters are built on every call, so no SimpleDateFormat instance is shared
        // between calls. Both use the default locale and time zone.
        SimpleDateFormat readDateFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat writeDateFormat = new SimpleDateFormat("hh:mm aa");

        Date date = null;
        String formattedTime;

        try {
            // DateFormat.parse reads from the start and may stop before the end, so "17:05:30"
            // parses as 17:05. Parsing is lenient by default, so "25:10" rolls over and formats as
            // "01:10 AM".
            date = readDateFormat.parse(inputTime);
            formattedTime = writeDateFormat.format(date);
        } catch (ParseException e) {
            // On failure the input is returned as given, so the view still shows the model's
            // value.
            Log.d("error 69", String.valueOf(e.getMessage()));
            formattedTime = inputTime;
        }
        return formattedTime;
    }
}
