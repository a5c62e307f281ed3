package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import com.gartetro.mumbailocaltrain.R;

import app.schedule.RouteCursor;
import app.schedule.StopCursor;
import app.schedule.TripScheduler;
import app.schedule.TripSchedule;
import app.timetable.ui.FourListAdapter;
import app.timetable.ui.ThreeListAdapter;
import app.timetable.ui.TwoListAdapter;
import app.timetable.ui.SummaryAdapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Moves the selected entry one step forward in view.transitDatabase, then redraws the duration text and
 * the list.
 */
class SelectClickListener implements View.OnClickListener
{

   @Override
   public void onClick(final View view) {
      final TrainView view2 = this.view;
      try {
         // Exactly one branch runs, chosen by viewType. The cast must match what
         // ResultUpdateRunnable or the first-train runnables stored at selectedIndex.
         if (view2.viewType == 0) {

            final StopCursor stopCursor = (StopCursor) view2.trainList.get(view2.selectedIndex);
            // The cursor is advanced before its duration is read, so the text and the list both
            // show the new position.
            stopCursor.stepForward(view2.transitDatabase);
            view2.binding.textView2.setText("");

            // The same text layout as ResultUpdateRunnable: the hours part is left out when
            // element 0 is "0".
            if (TrainView.toHoursAndMinutes(view2, stopCursor.minutesBetween())[0].equals("0")) {
               view2.binding.textView2.setText(TrainView.toHoursAndMinutes(view2, stopCursor.minutesBetween())[1] + view2.getResources().getString(R.string.minutestxt));
            }
            else {
               view2.binding.textView2.setText(TrainView.toHoursAndMinutes(view2, stopCursor.minutesBetween())[0] + view2.getResources().getString(R.string.hourstxt) + TrainView.toHoursAndMinutes(view2, stopCursor.minutesBetween())[1] + view2.getResources().getString(R.string.minutestxt));
            }
            // The adapter is rebuilt from the advanced cursor; the old adapter is not reused.
            view2.binding.recyclerView.setLayoutManager(new LinearLayoutManager(view2.binding.getRoot().getContext()));
            view2.binding.recyclerView.setAdapter(new SummaryAdapter(this.view.binding.getRoot().getContext(),stopCursor));
         }
         if (view2.viewType == 1) {

            final RouteCursor routeCursor = (RouteCursor) view2.trainList.get(view2.selectedIndex);
            routeCursor.stepForward(view2.transitDatabase);
            view2.binding.textView2.setText("");

            if (TrainView.toHoursAndMinutes(view2, routeCursor.crossDurationMinutes())[0].equals("0")) {
               view2.binding.textView2.setText(TrainView.toHoursAndMinutes(view2, routeCursor.crossDurationMinutes())[1] + view2.getResources().getString(R.string.minutestxt));
            }
            else {
               view2.binding.textView2.setText(TrainView.toHoursAndMinutes(view2, routeCursor.crossDurationMinutes())[0] + view2.getResources().getString(R.string.hourstxt) + TrainView.toHoursAndMinutes(view2, routeCursor.crossDurationMinutes())[1] + view2.getResources().getString(R.string.minutestxt));
            }
            view2.binding.recyclerView.setLayoutManager(new LinearLayoutManager(view2.binding.getRoot().getContext()));
            view2.binding.recyclerView.setAdapter(new TwoListAdapter(this.view.binding.getRoot().getContext(),routeCursor));
         }

         if (view2.viewType == 2) {

            final TripScheduler tripCursor = (TripScheduler) view2.trainList.get(view2.selectedIndex);
            // This type steps forward through advance, not stepForward.
            tripCursor.advance(view2.transitDatabase);
            view2.binding.textView2.setText("");

            if (TrainView.toHoursAndMinutes(view2, tripCursor.getMinutesStartToC())[0].equals("0")) {
               view2.binding.textView2.setText(TrainView.toHoursAndMinutes(view2, tripCursor.getMinutesStartToC())[1] + view2.getResources().getString(R.string.minutestxt));
            }
            else {
               view2.binding.textView2.setText(TrainView.toHoursAndMinutes(view2, tripCursor.getMinutesStartToC())[0] + view2.getResources().getString(R.string.hourstxt) + TrainView.toHoursAndMinutes(view2, tripCursor.getMinutesStartToC())[1] + view2.getResources().getString(R.string.minutestxt));
            }
            view2.binding.recyclerView.setLayoutManager(new LinearLayoutManager(view2.binding.getRoot().getContext()));
            view2.binding.recyclerView.setAdapter(new ThreeListAdapter(this.view.binding.getRoot().getContext(), tripCursor));
         }

         if (view2.viewType == 3) {
            final TripSchedule tripSchedule = (TripSchedule) view2.trainList.get(view2.selectedIndex);
            // The trip is stepped before totalDuration is read, so the text matches the list built
            // below.
            tripSchedule.stepForward(view2.transitDatabase);
            view2.binding.textView2.setText("");

            if (TrainView.toHoursAndMinutes(view2, tripSchedule.totalDuration())[0].equals("0")) {
               view2.binding.textView2.setText(TrainView.toHoursAndMinutes(view2, tripSchedule.totalDuration())[1] + view2.getResources().getString(R.string.minutestxt));
            }
            else {
               view2.binding.textView2.setText(TrainView.toHoursAndMinutes(view2, tripSchedule.totalDuration())[0] + view2.getResources().getString(R.string.hourstxt) + TrainView.toHoursAndMinutes(view2, tripSchedule.totalDuration())[1] + view2.getResources().getString(R.string.minutestxt));
            }
            view2.binding.recyclerView.setLayoutManager(new LinearLayoutManager(view2.binding.getRoot().getContext()));
            view2.binding.recyclerView.setAdapter(new FourListAdapter(this.view.binding.getRoot().getContext(), tripSchedule));
         }
      }
      catch (Exception ex) {
         // Only the loader is hidden here. If the failure came after the text was cleared,
         // textView2 stays empty.
         view2.loadingHelper.hide();
         ((Throwable)ex).printStackTrace();
      }
   }

   SelectClickListener( final TrainView view) {
      this.view = view;
   }
   
   final TrainView view;

    
}
