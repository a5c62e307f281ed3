/*
 * Handles the click that moves the on-screen train entry one step backward and redraws the screen
 * from it. The entry is trainList at selectedIndex, and viewType says what type it is: 0 is a
 * StopCursor, 1 a RouteCursor, 2 a TripScheduler and 3 a TripSchedule. ResultUpdateRunnable or the
 * first-train runnables set viewType when they show an entry. Each branch steps the entry against
 * transitDatabase, rewrites textView2 with the new duration and installs a fresh adapter of the
 * matching kind. Any other viewType, such as the -1 that DelayedUpdateRunnable writes while a pick
 * is loading, matches no branch, so the click changes nothing.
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

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Moves the selected entry one step back in view.transitDatabase, then redraws the duration text and the
 * list. It mirrors SelectClickListener.
 */
class ActionClickListener implements View.OnClickListener
{


   /**
    * The cursor is stepped before its duration is read, so the text and list describe its new
    * position. The branches are separate ifs, but viewType holds one value, so at most one of them
    * runs.
    */
   @Override
   public void onClick(final View view) {
      // Local alias for the activity; the catch block below uses it too.
      final TrainView trainView = this.view;
      try {
         if (trainView.viewType == 0) {

            final StopCursor stopCursor = (StopCursor) trainView.trainList.get(trainView.selectedIndex);
            stopCursor.stepBack(trainView.transitDatabase);
            // Cleared before formatting, so if anything below throws, textView2 is left empty
            // rather than showing the duration of the previous position.
            trainView.binding.textView2.setText("");

            // toHoursAndMinutes returns a split: index 0 goes before the hours label and index 1
            // before the minutes label, and a "0" at index 0 drops the hours part. A split of
            // {"0","45"} prints 45 followed by minutestxt. A split of {"1","5"} prints 1,
            // hourstxt, 5, minutestxt.
            if (TrainView.toHoursAndMinutes(trainView, stopCursor.minutesBetween())[0].equals("0")) {
               trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(trainView, stopCursor.minutesBetween())[1] + trainView.getResources().getString(R.string.minutestxt));
           }
            else {
               trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(trainView, stopCursor.minutesBetween())[0] + trainView.getResources().getString(R.string.hourstxt) + TrainView.toHoursAndMinutes(trainView, stopCursor.minutesBetween())[1] + trainView.getResources().getString(R.string.minutestxt));
           }
            // A new layout manager and adapter are built on every click, so the list is rebuilt
            // from the stepped cursor rather than refreshed in place.
            trainView.binding.recyclerView.setLayoutManager(new LinearLayoutManager(trainView.binding.getRoot().getContext()));
            trainView.binding.recyclerView.setAdapter(new SummaryAdapter(this.view.binding.getRoot().getContext(),stopCursor));
        }

         if (trainView.viewType == 1) {

            final RouteCursor routeCursor = (RouteCursor) trainView.trainList.get(trainView.selectedIndex);
            // Same pattern as the StopCursor branch, with crossDurationMinutes as the duration and
            // TwoListAdapter for the list.
            routeCursor.stepBack(trainView.transitDatabase);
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
            // For a TripScheduler the backward step is rewind rather than stepBack, and the
            // duration comes from getMinutesStartToC.
            tripCursor.rewind(trainView.transitDatabase);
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
            // TripSchedule steps with stepBack; totalDuration supplies the minutes and
            // FourListAdapter the list.
            tripSchedule.stepBack(trainView.transitDatabase);
            trainView.binding.textView2.setText("");

            if (TrainView.toHoursAndMinutes(trainView, tripSchedule.totalDuration())[0].equals("0")) {
               trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(trainView, tripSchedule.totalDuration())[1] + trainView.getResources().getString(R.string.minutestxt));
           }
            else {
               trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(trainView, tripSchedule.totalDuration())[0] +
            		   trainView.getResources().getString(R.string.hourstxt) +
            		   TrainView.toHoursAndMinutes(trainView, tripSchedule.totalDuration())[1] + 
            		   trainView.getResources().getString(R.string.minutestxt));
           }
            trainView.binding.recyclerView.setLayoutManager(new LinearLayoutManager(trainView.binding.getRoot().getContext()));
            trainView.binding.recyclerView.setAdapter(new FourListAdapter(trainView.binding.getRoot().getContext(), tripSchedule));
        }
    }
      catch (Exception ex) {
         // Reached if the entry at selectedIndex is not the type viewType expects or the index is
         // out of range. A do-nothing runnable is posted to the UI thread and the message is
         // logged; String.valueOf turns a null message into "null". Unlike SelectClickListener,
         // this path leaves the loading indicator as it is.
         trainView.runOnUiThread(new EmptyRunnable(this));
         Log.d("error", String.valueOf(ex.getMessage()));
    }
 }

    /**
     * Keeps the activity whose fields each click reads and rewrites.
     */
    ActionClickListener(  final TrainView view) {
      this.view = view;
      }
    final TrainView view;

    }
