/*
 * Caches the views of the four_list_card layout so FourListAdapter can fill them on each bind
 * without searching the view tree again. The constructor looks up every view once by id. The
 * fields are package-private, are assigned only here, and are read directly by the adapter.
 */
package app.timetable.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.R;

class FourListViewHolder extends RecyclerView.ViewHolder {

    /**
     * One nested list per schedule segment, A through D, and each is given its own layout manager
     * and adapter at bind time.
     */
    RecyclerView firstStopList, secondStopList, thirdStopList, fourthStopList;
    /**
     * labelOne, labelTwo and countOne to countSix carry the eight formatted times. titleOne to
     * titleThree carry the minute texts, and timeOne to timeEight carry the platform-prefixed
     * values.
     */
    TextView titleOneView, titleTwoView, titleThreeView, timeOneView, timeTwoView, timeThreeView, timeFourView, timeFiveView, timeSixView, timeSevenView, timeEightView, labelOneView, labelTwoView, countOneView, countTwoView, countThreeView, countFourView, countFiveView, countSixView;

    public FourListViewHolder(FourListAdapter fourListAdapter, View itemView) {
        super(itemView);

        // findViewById returns null for an id that is not in the inflated layout, and that null
        // surfaces as a NullPointerException when onBindViewHolder writes to the field.
        firstStopList = itemView.findViewById(R.id.four_timeline_list_A);
        secondStopList = itemView.findViewById(R.id.four_timeline_list_B);
        thirdStopList = itemView.findViewById(R.id.four_timeline_list_C);
        fourthStopList = itemView.findViewById(R.id.four_timeline_list_D);
        titleOneView = itemView.findViewById(R.id.four_notif_title_one);
        titleTwoView = itemView.findViewById(R.id.four_notif_title_two);
        titleThreeView = itemView.findViewById(R.id.four_notif_title_three);
        timeOneView = itemView.findViewById(R.id.four_time_one);
        timeTwoView = itemView.findViewById(R.id.four_time_two);
        timeThreeView = itemView.findViewById(R.id.four_time_three);
        timeFourView = itemView.findViewById(R.id.four_time_four);
        timeFiveView = itemView.findViewById(R.id.four_time_five);
        timeSixView = itemView.findViewById(R.id.four_time_six);
        timeSevenView = itemView.findViewById(R.id.four_time_seven);
        timeEightView = itemView.findViewById(R.id.four_time_eight);
        labelOneView = itemView.findViewById(R.id.four_text_departure);
        labelTwoView = itemView.findViewById(R.id.four_text_arrival);
        countOneView = itemView.findViewById(R.id.four_text_count_a);
        countTwoView = itemView.findViewById(R.id.four_text_count_b);
        countThreeView = itemView.findViewById(R.id.four_text_count_c);
        countFourView = itemView.findViewById(R.id.four_text_count_d);
        countFiveView = itemView.findViewById(R.id.four_text_count_e);
        countSixView = itemView.findViewById(R.id.four_text_count_f);
    }
}
