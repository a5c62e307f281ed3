/*
 * Applies a dialog pick on the UI thread. It closes the dialog, shows the loading indicator and
 * records the picked index as selectedIndex. It then uses the length of segments at that index to
 * decide how to read trainList at that index. Lengths 1 to 4 map to viewType 0 to 3: a StopCursor
 * with SummaryAdapter, a RouteCursor with TwoListAdapter, a TripScheduler with ThreeListAdapter,
 * and a TripSchedule with FourListAdapter. Each branch writes the duration text, installs a new
 * adapter and hides the indicator.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import com.gartetro.mumbailocaltrain.R;

import app.schedule.RouteCursor;
import app.schedule.StopCursor;
import app.schedule.TripScheduler;
import app.schedule.TripSchedule;
import app.timetable.ui.FourListAdapter;
import app.timetable.ui.SummaryAdapter;
import app.timetable.ui.ThreeListAdapter;
import app.timetable.ui.TwoListAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

class ResultUpdateRunnable implements Runnable
{
   @Override
   public void run()
   {
      // outer.outer.owner.view reaches the activity through DelayedUpdateRunnable,
      // ThreadedResultCallback and OpenDialogClickListener. The dismiss relies on the dialog that
      // OpenDialogClickListener stored on the activity.
      outer.outer.owner.view.dialog.dismiss();
      outer.outer.owner.view.loadingHelper.show();
      // Set before any branch, because SelectClickListener and ActionClickListener step the entry
      // at selectedIndex.
      outer.outer.owner.view.selectedIndex = outer.index;

      // segments and trainList share indexes, and the length of the segment array picks the cursor
      // type. For example, picking position 2 whose segment array has three elements sets viewType
      // to 2 and casts trainList.get(2) to TripScheduler.
      if (((String[]) outer.outer.owner.view.segments.get(outer.index)).length == 1) {

         // Replaces the -1 that DelayedUpdateRunnable wrote, which brings back the StopCursor
         // branch of the step listeners.
         outer.outer.owner.view.viewType = 0;

         StopCursor stopCursor = (StopCursor) outer.outer.owner.view.trainList.get(outer.index);
         outer.outer.owner.view.binding.textView2.setText("");

         // Index 0 of the split is the hours part. When it is "0", the text is the minutes
         // followed by minutestxt; otherwise it is hours, hourstxt, minutes, minutestxt.
         if (TrainView.toHoursAndMinutes(outer.outer.owner.view, stopCursor.minutesBetween())[0].equals("0")) {
            outer.outer.owner.view.binding.textView2.setText(TrainView.toHoursAndMinutes(outer.outer.owner.view, stopCursor.minutesBetween())[1] + outer.outer.owner.view.getResources().getString(R.string.minutestxt));
        }
         else {
            outer.outer.owner.view.binding.textView2.setText(TrainView.toHoursAndMinutes(outer.outer.owner.view, stopCursor.minutesBetween())[0] + outer.outer.owner.view.getResources().getString(R.string.hourstxt) + TrainView.toHoursAndMinutes(outer.outer.owner.view, stopCursor.minutesBetween())[1] + outer.outer.owner.view.getResources().getString(R.string.minutestxt));
        }
         outer.outer.owner.view.binding.recyclerView.setLayoutManager(new LinearLayoutManager(outer.outer.owner.view.binding.getRoot().getContext()));
         outer.outer.owner.view.binding.recyclerView.setAdapter(new SummaryAdapter(outer.outer.owner.view.binding.getRoot().getContext(),stopCursor));
         // Each branch hides the indicator itself, so a segment array whose length is outside 1 to
         // 4 leaves the indicator showing and viewType at -1.
         outer.outer.owner.view.loadingHelper.hide();
      }


      // Two segments: a RouteCursor, with its duration from crossDurationMinutes and its list
      // drawn by TwoListAdapter.
      if (((String[]) outer.outer.owner.view.segments.get(outer.index)).length == 2) {

         outer.outer.owner.view.viewType = 1;

         RouteCursor routeCursor = (RouteCursor) outer.outer.owner.view.trainList.get(outer.index);
         outer.outer.owner.view.binding.textView2.setText("");

         if (TrainView.toHoursAndMinutes(outer.outer.owner.view, routeCursor.crossDurationMinutes())[0].equals("0")) {
            outer.outer.owner.view.binding.textView2.setText(TrainView.toHoursAndMinutes(outer.outer.owner.view, routeCursor.crossDurationMinutes())[1] + outer.outer.owner.view.getResources().getString(R.string.minutestxt));
        }
         else {
            outer.outer.owner.view.binding.textView2.setText(TrainView.toHoursAndMinutes(outer.outer.owner.view, routeCursor.crossDurationMinutes())[0] + outer.outer.owner.view.getResources().getString(R.string.hourstxt) + TrainView.toHoursAndMinutes(outer.outer.owner.view, routeCursor.crossDurationMinutes())[1] + outer.outer.owner.view.getResources().getString(R.string.minutestxt));
        }

         outer.outer.owner.view.binding.recyclerView.setLayoutManager(new LinearLayoutManager(outer.outer.owner.view.binding.getRoot().getContext()));
         outer.outer.owner.view.binding.recyclerView.setAdapter(new TwoListAdapter(outer.outer.owner.view.binding.getRoot().getContext(), routeCursor));
         outer.outer.owner.view.loadingHelper.hide();
      }

      // Three segments: a TripScheduler, whose duration comes from getMinutesStartToC.
      if (((String[]) outer.outer.owner.view.segments.get(outer.index)).length == 3) {

         outer.outer.owner.view.viewType = 2;

         TripScheduler tripScheduler = (TripScheduler) outer.outer.owner.view.trainList.get(outer.index);
         outer.outer.owner.view.binding.textView2.setText("");

         if (TrainView.toHoursAndMinutes(outer.outer.owner.view, tripScheduler.getMinutesStartToC())[0].equals("0")) {
            outer.outer.owner.view.binding.textView2.setText(TrainView.toHoursAndMinutes(outer.outer.owner.view, tripScheduler.getMinutesStartToC())[1] + outer.outer.owner.view.getResources().getString(R.string.minutestxt));
        }
         else {
            outer.outer.owner.view.binding.textView2.setText(TrainView.toHoursAndMinutes(outer.outer.owner.view, tripScheduler.getMinutesStartToC())[0] + outer.outer.owner.view.getResources().getString(R.string.hourstxt) + TrainView.toHoursAndMinutes(outer.outer.owner.view, tripScheduler.getMinutesStartToC())[1] + outer.outer.owner.view.getResources().getString(R.string.minutestxt));
        }
         outer.outer.owner.view.binding.recyclerView.setLayoutManager(new LinearLayoutManager(outer.outer.owner.view.binding.getRoot().getContext()));
         outer.outer.owner.view.binding.recyclerView.setAdapter(new ThreeListAdapter(outer.outer.owner.view.binding.getRoot().getContext(), tripScheduler));
         outer.outer.owner.view.loadingHelper.hide();
      }

      // Four segments: a TripSchedule, with its duration from totalDuration and its list drawn by
      // FourListAdapter.
      if (((String[]) outer.outer.owner.view.segments.get(outer.index)).length == 4) {

         outer.outer.owner.view.viewType = 3;

         TripSchedule tripSchedule = (TripSchedule) outer.outer.owner.view.trainList.get(outer.index);
         outer.outer.owner.view.binding.textView2.setText("");

         if (TrainView.toHoursAndMinutes(outer.outer.owner.view, tripSchedule.totalDuration())[0].equals("0")) {
            outer.outer.owner.view.binding.textView2.setText(TrainView.toHoursAndMinutes(outer.outer.owner.view, tripSchedule.totalDuration())[1] + outer.outer.owner.view.getResources().getString(R.string.minutestxt));
        }
         else {
            outer.outer.owner.view.binding.textView2.setText(TrainView.toHoursAndMinutes(outer.outer.owner.view, tripSchedule.totalDuration())[0] + outer.outer.owner.view.getResources().getString(R.string.hourstxt) + TrainView.toHoursAndMinutes(outer.outer.owner.view, tripSchedule.totalDuration())[1] + outer.outer.owner.view.getResources().getString(R.string.minutestxt));
        }
         outer.outer.owner.view.binding.recyclerView.setLayoutManager(new LinearLayoutManager(outer.outer.owner.view.binding.getRoot().getContext()));
         outer.outer.owner.view.binding.recyclerView.setAdapter(new FourListAdapter(outer.outer.owner.view.binding.getRoot().getContext(), tripSchedule));
         outer.outer.owner.view.loadingHelper.hide();
      }
   }
   
   
   
   /**
    * Keeps the DelayedUpdateRunnable so that run can read the picked index and follow the path
    * back to the activity.
    */
   ResultUpdateRunnable(final DelayedUpdateRunnable o) {
      outer = o;
   }
   
   final DelayedUpdateRunnable outer;

     
}
