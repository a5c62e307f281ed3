/*
 * Shows the first entry of trainList as a single-segment result. It sets viewType to 0 so that
 * later step clicks treat the entry as a StopCursor, writes the entry's duration into textView2
 * and installs a SummaryAdapter. The loading indicator is hidden last, once the list is in place.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import com.gartetro.mumbailocaltrain.R;

import app.schedule.StopCursor;
import app.timetable.ui.SummaryAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

class FirstTrainRunnable implements Runnable
{
   @Override
   public void run()
   {
      owner.trainView.viewType = 0;

      // Always reads index 0; the constructor's index is not stored, and selectedIndex is not
      // changed here.
      final StopCursor stopCursor = (StopCursor) owner.trainView.trainList.get(0);
      owner.trainView.binding.textView2.setText("");

      // A split of {"0","30"} shows only 30 and minutestxt; any other hours part adds the hours
      // and hourstxt in front.
      if (TrainView.toHoursAndMinutes(owner.trainView, stopCursor.minutesBetween())[0].equals("0")) {
         owner.trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(owner.trainView, stopCursor.minutesBetween())[1] + owner.trainView.getResources().getString(R.string.minutestxt));
      }
      else {
         owner.trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(owner.trainView, stopCursor.minutesBetween())[0] + owner.trainView.getResources().getString(R.string.hourstxt) + TrainView.toHoursAndMinutes(owner.trainView, stopCursor.minutesBetween())[1] + owner.trainView.getResources().getString(R.string.minutestxt));
      }

      owner.trainView.binding.recyclerView.setLayoutManager(new LinearLayoutManager(owner.trainView.binding.getRoot().getContext()));
      owner.trainView.binding.recyclerView.setAdapter(new SummaryAdapter(owner.trainView.binding.getRoot().getContext(),stopCursor));
      // Hidden only after the text and adapter are set, so the indicator covers the whole redraw.
      owner.trainView.loadingHelper.hide();
   }
   
   
   
   /**
    * The index argument is accepted but ignored.
    */
   FirstTrainRunnable( final TrainDataLoader owner, final int index) {
      this.owner = owner;
   }

   final TrainDataLoader owner;



      
}
