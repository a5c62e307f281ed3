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


   @Override
   public void onClick(final View view) {
      final TrainView view2 = this.view;
      try {
         // viewType picks the cast; -1, set while a pick is pending, matches no branch.
         if (view2.viewType == 0) {

            final StopCursor stopCursor = (StopCursor) view2.trainList.get(view2.selectedIndex);
            // The cursor steps back before its duration is read, so the text and the list agree.
            stopCursor.stepBack(view2.transitDatabase);
            view2.binding.textView2.setText("");

            if (TrainView.toHoursAndMinutes(view2, stopCursor.minutesBetween())[0].equals("0")) {
               view2.binding.textView2.setText(TrainView.toHoursAndMinutes(view2, stopCursor.minutesBetween())[1] + view2.getResources().getString(R.string.minutestxt));
           }
            else {
               view2.binding.textView2.setText(TrainView.toHoursAndMinutes(view2, stopCursor.minutesBetween())[0] + view2.getResources().getString(R.string.hourstxt) + TrainView.toHoursAndMinutes(view2, stopCursor.minutesBetween())[1] + view2.getResources().getString(R.string.minutestxt));
           }
            view2.binding.recyclerView.setLayoutManager(new LinearLayoutManager(view2.binding.getRoot().getContext()));
            view2.binding.recyclerView.setAdapter(new SummaryAdapter(this.view.binding.getRoot().getContext(),stopCursor));
        }

         if (view2.viewType == 1) {

            final RouteCursor routeCursor = (RouteCursor) view2.trainList.get(view2.selectedIndex);
            // The route steps back first, so crossDurationMinutes reflects the earlier position.
            routeCursor.stepBack(view2.transitDatabase);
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
            // This type steps back through rewind, not stepBack.
            tripCursor.rewind(view2.transitDatabase);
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
            // The trip steps back before totalDuration is read and before the adapter is built.
            tripSchedule.stepBack(view2.transitDatabase);
            view2.binding.textView2.setText("");

            if (TrainView.toHoursAndMinutes(view2, tripSchedule.totalDuration())[0].equals("0")) {
               view2.binding.textView2.setText(TrainView.toHoursAndMinutes(view2, tripSchedule.totalDuration())[1] + view2.getResources().getString(R.string.minutestxt));
           }
            else {
               // When element 0 is not "0", both parts are shown: hours value, hours text, minutes
               // value, minutes text.
               view2.binding.textView2.setText(TrainView.toHoursAndMinutes(view2, tripSchedule.totalDuration())[0] +
            		   view2.getResources().getString(R.string.hourstxt) +
            		   TrainView.toHoursAndMinutes(view2, tripSchedule.totalDuration())[1] + 
            		   view2.getResources().getString(R.string.minutestxt));
           }
            view2.binding.recyclerView.setLayoutManager(new LinearLayoutManager(view2.binding.getRoot().getContext()));
            view2.binding.recyclerView.setAdapter(new FourListAdapter(view2.binding.getRoot().getContext(), tripSchedule));
        }
    }
      catch (Exception ex) {
         // Unlike SelectClickListener, the loader is not hidden on failure; the failure is only
         // logged.
         view2.runOnUiThread((Runnable)new EmptyRunnable(this));
         Log.d("error", String.valueOf(ex.getMessage()));
    }
 }

    ActionClickListener(  final TrainView view) {
      this.view = view;
      }
    final TrainView view;

    }
