/*
 * Caches the three_list_card views once per inflated item so ThreeListAdapter can write them on
 * bind. The fields are package-private and assigned only in the constructor.
 */
package app.timetable.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class ThreeListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Nested lists for segments A, B and C.
     */
    RecyclerView firstStopList, secondStopList, thirdStopList;
    /**
     * timeOne to timeSix are the lines that get hidden when their value is "NULL". labelOne,
     * labelTwo and countOne to countFour take the formatted times, and titleOne and titleTwo take
     * the minute texts.
     */
    TextView titleOneView, titleTwoView, timeOneView, timeTwoView, timeThreeView, timeFourView, timeFiveView, timeSixView, labelOneView, labelTwoView, countOneView, countTwoView, countThreeView, countFourView;

    public ThreeListViewHolder(ThreeListAdapter threeListAdapter, View itemView) {
        super(itemView);

        // Each id must exist in three_list_card, or the field is left null.
        firstStopList = itemView.findViewById(R.id.three_timeline_list_A);
        secondStopList = itemView.findViewById(R.id.three_timeline_list_B);
        thirdStopList = itemView.findViewById(R.id.three_timeline_list_C);
        titleOneView = itemView.findViewById(R.id.three_notif_title_one);
        titleTwoView = itemView.findViewById(R.id.three_notif_title_two);
        timeOneView = itemView.findViewById(R.id.three_time_one);
        timeTwoView = itemView.findViewById(R.id.three_time_two);
        timeThreeView = itemView.findViewById(R.id.three_time_three);
        timeFourView = itemView.findViewById(R.id.three_time_four);
        timeFiveView = itemView.findViewById(R.id.three_time_five);
        timeSixView = itemView.findViewById(R.id.three_time_six);
        labelOneView = itemView.findViewById(R.id.three_text_departure);
        labelTwoView = itemView.findViewById(R.id.three_text_arrival);
        countOneView = itemView.findViewById(R.id.three_text_count_a);
        countTwoView = itemView.findViewById(R.id.three_text_count_b);
        countThreeView = itemView.findViewById(R.id.three_text_count_c);
        countFourView = itemView.findViewById(R.id.three_text_count_d);
    }
}
