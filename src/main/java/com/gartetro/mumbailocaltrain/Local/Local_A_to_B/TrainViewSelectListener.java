/*
 * Renders the selected route on TrainView. It takes trainList at selectedIndex and casts it by
 * viewType: 0 StopCursor, 1 RouteCursor, 2 TripScheduler, 3 TripSchedule. It resets the object
 * against transitDatabase, writes the total duration into textView2 and installs the matching
 * adapter in recyclerView. A wrong cast, an index out of range or any other exception is caught,
 * and only its message is printed.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import app.timetable.ui.FourListAdapter;
import app.timetable.ui.SummaryAdapter;
import app.timetable.ui.ThreeListAdapter;
import app.timetable.ui.TwoListAdapter;
import app.schedule.RouteCursor;
import app.schedule.StopCursor;
import app.schedule.TripSchedule;
import app.schedule.TripScheduler;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartetro.mumbailocaltrain.R;

class TrainViewSelectListener implements View.OnClickListener {
    final TrainView trainView;
    TrainViewSelectListener(TrainView activity) {
        this.trainView = activity;
    }

    @Override
    public void onClick(View view) {

        try {
            // The branches are separate ifs, but viewType holds one value, so at most one runs;
            // any value outside 0 to 3 renders nothing.
            if (this.trainView.viewType == 0) {
                StopCursor route1 = (StopCursor) this.trainView.trainList.get(this.trainView.selectedIndex);
                // reset runs before any duration is read and before the adapter receives the
                // object; keep that order when adding reads.
                route1.reset(this.trainView.transitDatabase);
                // Cleared before the duration is computed; if computing it throws, the field stays
                // empty rather than showing the previous route's time.
                this.trainView.binding.textView2.setText("");
                // minutesBetween is called again for every part, so it must return the same value
                // each time. When hours is "0", only minutes are shown: 45 gives "45" plus the
                // minute string. 135 gives "2", hourshort, "15", minute. An unparsable value gives
                // {"",""}, which fails the "0" test and shows only the two unit strings.
                if (TrainView.toHoursAndMinutes(this.trainView, route1.minutesBetween())[0].equals("0")) {
                    this.trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(this.trainView, route1.minutesBetween())[1] + trainView.getResources().getString(R.string.minute));
                } else {
                    this.trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(this.trainView, route1.minutesBetween())[0] + trainView.getResources().getString(R.string.hourshort) + TrainView.toHoursAndMinutes(this.trainView, route1.minutesBetween())[1] + trainView.getResources().getString(R.string.minute));
                }

                // A new LinearLayoutManager and adapter are created on each click, replacing the
                // previous ones.
                this.trainView.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.trainView.binding.getRoot().getContext()));
                this.trainView.binding.recyclerView.setAdapter(new SummaryAdapter(this.trainView.binding.getRoot().getContext(),route1));
            }



            if (this.trainView.viewType == 1) {
                // Same pattern for viewType 1: RouteCursor is reset, and crossDurationMinutes
                // supplies the duration, which is read up to four times.
                RouteCursor route = (RouteCursor) this.trainView.trainList.get(this.trainView.selectedIndex);
                route.reset(this.trainView.transitDatabase);
                this.trainView.binding.textView2.setText("");
                if (TrainView.toHoursAndMinutes(this.trainView, route.crossDurationMinutes())[0].equals("0")) {
                    this.trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(this.trainView, route.crossDurationMinutes())[1] + trainView.getResources().getString(R.string.minute));
                } else {
                    this.trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(this.trainView, route.crossDurationMinutes())[0] + trainView.getResources().getString(R.string.hourshort) + TrainView.toHoursAndMinutes(this.trainView, route.crossDurationMinutes())[1] + trainView.getResources().getString(R.string.minute));
                }

                this.trainView.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.trainView.binding.getRoot().getContext()));
                this.trainView.binding.recyclerView.setAdapter(new TwoListAdapter(this.trainView.binding.getRoot().getContext(),route));
            }




            if (this.trainView.viewType == 2) {
                // For viewType 2, TripScheduler uses restart instead of reset, and
                // getMinutesStartToC supplies the duration.
                TripScheduler scheduler = (TripScheduler) this.trainView.trainList.get(this.trainView.selectedIndex);
                scheduler.restart(this.trainView.transitDatabase);
                this.trainView.binding.textView2.setText("");
                if (TrainView.toHoursAndMinutes(this.trainView, scheduler.getMinutesStartToC())[0].equals("0")) {
                    this.trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(this.trainView, scheduler.getMinutesStartToC())[1] + trainView.getResources().getString(R.string.minute));
                } else {
                    this.trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(this.trainView, scheduler.getMinutesStartToC())[0] + trainView.getResources().getString(R.string.hourshort) + TrainView.toHoursAndMinutes(this.trainView, scheduler.getMinutesStartToC())[1] + trainView.getResources().getString(R.string.minute));
                }

                this.trainView.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.trainView.binding.getRoot().getContext()));
                this.trainView.binding.recyclerView.setAdapter(new ThreeListAdapter(this.trainView.binding.getRoot().getContext(),scheduler));
            }
            if (this.trainView.viewType == 3) {
                // For viewType 3, TripSchedule uses resetToSaved, and totalDuration supplies the
                // duration shown with FourListAdapter.
                TripSchedule scheduler = (TripSchedule) this.trainView.trainList.get(this.trainView.selectedIndex);
                scheduler.resetToSaved(this.trainView.transitDatabase);
                this.trainView.binding.textView2.setText("");
                if (TrainView.toHoursAndMinutes(this.trainView, scheduler.totalDuration())[0].equals("0")) {
                    this.trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(this.trainView, scheduler.totalDuration())[1] + trainView.getResources().getString(R.string.minute));
                } else {
                    this.trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(this.trainView, scheduler.totalDuration())[0] + trainView.getResources().getString(R.string.hourshort) + TrainView.toHoursAndMinutes(this.trainView, scheduler.totalDuration())[1] + trainView.getResources().getString(R.string.minute));
                }

                this.trainView.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.trainView.binding.getRoot().getContext()));
                this.trainView.binding.recyclerView.setAdapter(new FourListAdapter(this.trainView.binding.getRoot().getContext(),scheduler));
            }


        } catch (Exception e) {
            // Failures are only printed; textView2 may be left empty, and recyclerView keeps its
            // previous adapter.
            System.out.println(e.getMessage());
        }

    }
}
