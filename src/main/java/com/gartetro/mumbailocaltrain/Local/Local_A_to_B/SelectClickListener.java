/*
 * Handles the forward-step click for the entry on screen. viewType says how trainList at
 * selectedIndex was shown: 0 is a StopCursor, 1 a RouteCursor, 2 a TripScheduler and 3 a
 * TripSchedule. The listener advances that entry against transitDatabase, clears and rewrites
 * textView2 with the new duration and installs a new adapter of the matching kind. viewType and
 * selectedIndex must already be set by ResultUpdateRunnable or a first-train runnable. While
 * DelayedUpdateRunnable holds viewType at -1, a click does nothing.
 */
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

   /**
    * The cursor moves before its duration is read, so the text and list describe the new position.
    * Only one branch can match the single viewType value.
    */
   @Override
   public void onClick(final View view) {
      final TrainView trainView = this.view;
      try {
         if (trainView.viewType == 0) {

            // The cast must agree with viewType; a different type throws ClassCastException, which
            // the catch below handles.
            final StopCursor stopCursor = (StopCursor) trainView.trainList.get(trainView.selectedIndex);
            stopCursor.stepForward(trainView.transitDatabase);
            // Cleared before formatting, so a failure below leaves an empty duration rather than
            // the one for the previous position.
            trainView.binding.textView2.setText("");

            // A split of {"2","10"} gives 2, hourstxt, 10, minutestxt; a split of {"0","10"} gives
            // only 10 and minutestxt.
            if (TrainView.toHoursAndMinutes(trainView, stopCursor.minutesBetween())[0].equals("0")) {
               trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(trainView, stopCursor.minutesBetween())[1] + trainView.getResources().getString(R.string.minutestxt));
            }
            else {
               trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(trainView, stopCursor.minutesBetween())[0] + trainView.getResources().getString(R.string.hourstxt) + TrainView.toHoursAndMinutes(trainView, stopCursor.minutesBetween())[1] + trainView.getResources().getString(R.string.minutestxt));
            }
            // A fresh layout manager and adapter are set on every click, so the list is rebuilt
            // from the moved cursor.
            trainView.binding.recyclerView.setLayoutManager(new LinearLayoutManager(trainView.binding.getRoot().getContext()));
            trainView.binding.recyclerView.setAdapter(new SummaryAdapter(this.view.binding.getRoot().getContext(),stopCursor));
         }
         if (trainView.viewType == 1) {

            final RouteCursor routeCursor = (RouteCursor) trainView.trainList.get(trainView.selectedIndex);
            // A RouteCursor moves with stepForward and reports its duration through
            // crossDurationMinutes.
            routeCursor.stepForward(trainView.transitDatabase);
            trainView.binding.textView2.setText("");

            if (TrainView.toHoursAndMinutes(trainView, routeCursor.crossDurationMinutes())[0].equals("0")) {
               trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(trainView, routeCursor.crossDurationMinutes())[1] + trainView.getResources().getString(R.string.minutestxt));
            }
            else {
               trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(trainView, routeCursor.crossDurationMinutes())[0] + trainView.getResources().getString(R.string.hourstxt) + TrainView.toHoursAndMinutes(trainView, routeCursor.crossDurationMinutes())[1] + trainView.getResources().getString(R.string.minutestxt));
            }
            trainView.binding.recyclerView.setLayoutManager(new LinearLayoutManager(trainView.binding.getRoot().getContext()));
            trainView.binding.recyclerView.setAdapter(new TwoListAdapter(this.view.binding.getRoot().getContext(),routeCursor));
         }

         if (trainView.viewType == 2) {

            final TripScheduler tripCursor = (TripScheduler) trainView.trainList.get(trainView.selectedIndex);
            // For a TripScheduler the forward step is advance, not stepForward, and the duration
            // comes from getMinutesStartToC.
            tripCursor.advance(trainView.transitDatabase);
            trainView.binding.textView2.setText("");

            if (TrainView.toHoursAndMinutes(trainView, tripCursor.getMinutesStartToC())[0].equals("0")) {
               trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(trainView, tripCursor.getMinutesStartToC())[1] + trainView.getResources().getString(R.string.minutestxt));
            }
            else {
               trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(trainView, tripCursor.getMinutesStartToC())[0] + trainView.getResources().getString(R.string.hourstxt) + TrainView.toHoursAndMinutes(trainView, tripCursor.getMinutesStartToC())[1] + trainView.getResources().getString(R.string.minutestxt));
            }
            trainView.binding.recyclerView.setLayoutManager(new LinearLayoutManager(trainView.binding.getRoot().getContext()));
            trainView.binding.recyclerView.setAdapter(new ThreeListAdapter(this.view.binding.getRoot().getContext(), tripCursor));
         }

         if (trainView.viewType == 3) {
            final TripSchedule tripSchedule = (TripSchedule) trainView.trainList.get(trainView.selectedIndex);
            // A TripSchedule steps with stepForward and reports totalDuration; FourListAdapter
            // draws its list.
            tripSchedule.stepForward(trainView.transitDatabase);
            trainView.binding.textView2.setText("");

            if (TrainView.toHoursAndMinutes(trainView, tripSchedule.totalDuration())[0].equals("0")) {
               trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(trainView, tripSchedule.totalDuration())[1] + trainView.getResources().getString(R.string.minutestxt));
            }
            else {
               trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(trainView, tripSchedule.totalDuration())[0] + trainView.getResources().getString(R.string.hourstxt) + TrainView.toHoursAndMinutes(trainView, tripSchedule.totalDuration())[1] + trainView.getResources().getString(R.string.minutestxt));
            }
            trainView.binding.recyclerView.setLayoutManager(new LinearLayoutManager(trainView.binding.getRoot().getContext()));
            trainView.binding.recyclerView.setAdapter(new FourListAdapter(this.view.binding.getRoot().getContext(), tripSchedule));
         }
      }
      catch (Exception ex) {
         // Hides the loading indicator in case it is showing, then prints the stack trace. If the
         // failure came after the clear, textView2 may stay empty.
         trainView.loadingHelper.hide();
         ((Throwable)ex).printStackTrace();
      }
   }

   /**
    * Keeps the activity whose state each click reads and changes.
    */
   SelectClickListener( final TrainView view) {
      this.view = view;
   }
   
   final TrainView view;

    
}
