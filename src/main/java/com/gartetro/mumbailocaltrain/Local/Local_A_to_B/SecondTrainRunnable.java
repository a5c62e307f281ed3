/*
 * Shows the first entry of trainList as a two-segment result. viewType becomes 1 so that step
 * clicks treat the entry as a RouteCursor. The entry's crossDurationMinutes fill textView2 and a
 * TwoListAdapter fills the list. The loading indicator is hidden only after both are set.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import com.gartetro.mumbailocaltrain.R;

import app.schedule.RouteCursor;
import app.timetable.ui.TwoListAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

class SecondTrainRunnable implements Runnable
{
   @Override
   public void run()
   {
      owner.trainView.viewType = 1;

      // Always index 0; the constructor drops its index argument, so the entry shown does not
      // depend on it, and selectedIndex is not changed here.
      final RouteCursor routeCursor = (RouteCursor) owner.trainView.trainList.get(0);
      owner.trainView.binding.textView2.setText("");

      // A split of {"0","20"} gives only 20 and minutestxt; any other hours part adds the hours
      // and hourstxt in front.
      if (TrainView.toHoursAndMinutes(owner.trainView, routeCursor.crossDurationMinutes())[0].equals("0")) {
         owner.trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(owner.trainView, routeCursor.crossDurationMinutes())[1] + owner.trainView.getResources().getString(R.string.minutestxt));
      }
      else {
         owner.trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(owner.trainView, routeCursor.crossDurationMinutes())[0] + owner.trainView.getResources().getString(R.string.hourstxt) + TrainView.toHoursAndMinutes(owner.trainView, routeCursor.crossDurationMinutes())[1] + owner.trainView.getResources().getString(R.string.minutestxt));
      }
      owner.trainView.binding.recyclerView.setLayoutManager(new LinearLayoutManager(owner.trainView.binding.getRoot().getContext()));
      owner.trainView.binding.recyclerView.setAdapter(new TwoListAdapter(owner.trainView.binding.getRoot().getContext(), routeCursor));
      owner.trainView.loadingHelper.hide();
   }

   
   
   
   /**
    * The index argument is accepted but not stored.
    */
   SecondTrainRunnable( final TrainDataLoader owner, final int index) {
      this.owner = owner;
   }
   final TrainDataLoader owner;

    


}
