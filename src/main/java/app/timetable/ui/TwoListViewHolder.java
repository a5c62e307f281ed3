/*
 * Caches the two_list_card views once per inflated item for TwoListAdapter to fill on bind. The
 * fields are package-private and set only here.
 */
package app.timetable.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class TwoListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Nested stop lists for the primary and secondary routes.
     */
    RecyclerView firstStopList, secondStopList;
    /**
     * titleView shows the minute offset. labelOne and labelTwo take arrival times, countOne and
     * countTwo take end times, and timeOne to timeFour take the platform lines.
     */
    TextView titleView, timeOneView, timeTwoView, timeThreeView, timeFourView, labelOneView, labelTwoView, countOneView, countTwoView;

    public TwoListViewHolder(TwoListAdapter mergedScheduleAdapter, View itemView) {
        super(itemView);

        firstStopList = itemView.findViewById(R.id.timeline_list_A);
        secondStopList = itemView.findViewById(R.id.timeline_list_B);
        titleView = itemView.findViewById(R.id.notif_title);
        timeOneView = itemView.findViewById(R.id.time_one);
        timeTwoView = itemView.findViewById(R.id.time_two);
        timeThreeView = itemView.findViewById(R.id.time_three);
        timeFourView = itemView.findViewById(R.id.time_four);
        labelOneView = itemView.findViewById(R.id.two_text_departure);
        labelTwoView = itemView.findViewById(R.id.two_text_arrival);
        countOneView = itemView.findViewById(R.id.text_count_a);
        countTwoView = itemView.findViewById(R.id.text_count_b);
    }
}
