/*
 * Shows the first entry of trainList as a three-segment result. viewType becomes 2 so that step
 * clicks treat the entry as a TripScheduler. Its getMinutesStartToC value fills textView2 and a
 * ThreeListAdapter fills the list. The loading indicator is hidden once both are in place.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import com.gartetro.mumbailocaltrain.R;

import app.schedule.TripScheduler;
import app.timetable.ui.ThreeListAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

class ThirdTrainRunnable implements Runnable
{
   @Override
   public void run()
   {
      owner.trainView.viewType = 2;

      // Always index 0, whatever index the constructor received; selectedIndex is not changed
      // here.
      final TripScheduler tripCursor = (TripScheduler) owner.trainView.trainList.get(0);
      owner.trainView.binding.textView2.setText("");

      // A split of {"0","50"} gives only 50 and minutestxt; a split of {"1","50"} gives 1,
      // hourstxt, 50, minutestxt.
      if (TrainView.toHoursAndMinutes(owner.trainView, tripCursor.getMinutesStartToC())[0].equals("0")) {
         owner.trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(owner.trainView, tripCursor.getMinutesStartToC())[1] + owner.trainView.getResources().getString(R.string.minutestxt));
      }
      else {
         owner.trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(owner.trainView, tripCursor.getMinutesStartToC())[0] + owner.trainView.getResources().getString(R.string.hourstxt) + TrainView.toHoursAndMinutes(owner.trainView, tripCursor.getMinutesStartToC())[1] + owner.trainView.getResources().getString(R.string.minutestxt));
      }
      owner.trainView.binding.recyclerView.setLayoutManager(new LinearLayoutManager(owner.trainView.binding.getRoot().getContext()));
      owner.trainView.binding.recyclerView.setAdapter(new ThreeListAdapter(owner.trainView.binding.getRoot().getContext(), tripCursor));
      owner.trainView.loadingHelper.hide();
   }

   
   
   
   
   /**
    * The index argument is accepted but not stored.
    */
   ThirdTrainRunnable( final TrainDataLoader owner, final int index) {
      this.owner = owner;
   }
   final TrainDataLoader owner;

   
}
