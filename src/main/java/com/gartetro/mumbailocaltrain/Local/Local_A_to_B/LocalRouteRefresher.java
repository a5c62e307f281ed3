/*
 * Shows the total duration of the first trip schedule in the header and binds that schedule to the
 * RecyclerView, then dismisses the loading helper. The owning TrainDataLoader supplies the
 * TrainView whose views and list are read.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import com.gartetro.mumbailocaltrain.R;

import app.schedule.TripSchedule;
import app.timetable.ui.FourListAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

class LocalRouteRefresher implements Runnable {
	final TrainDataLoader owner;

	LocalRouteRefresher(TrainDataLoader owner, int index) {
		this.owner = owner;
	}

	/**
	 * Shows the total duration of the first schedule and binds it to the RecyclerView.
	 */
	@Override
	public void run() {
        TrainView trainView = owner.trainView;
        trainView.viewType= 3;
		// The first element of trainList must exist and be a TripSchedule. An empty list or
		// another type throws here, before anything is shown.
		TripSchedule ts = (TripSchedule) trainView.trainList.get(0);
          // The text is cleared first, so a stale duration never stays visible while the new one
          // is built.
          trainView.binding.textView2.setText("");
        // Element 0 is used as the hour text and element 1 as the minute text. For example,
        // {"0","45"} shows only 45 plus the min label, and {"1","20"} shows 1 hr 20 min.
        if (TrainView.toHoursAndMinutes(trainView,ts.totalDuration())[0].equals("0")) {  trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(trainView, ts.totalDuration())[1] + trainView.getResources().getString((R.string.min))); }
        else {        trainView.binding.textView2.setText(TrainView.toHoursAndMinutes(trainView,ts.totalDuration())[0] + trainView.getResources().getString((R.string.hr))+ TrainView.toHoursAndMinutes(trainView,ts.totalDuration())[1] + trainView.getResources().getString((R.string.min)));}
        trainView.binding.recyclerView.setLayoutManager(new LinearLayoutManager(trainView.binding.getRoot().getContext()));
        trainView.binding.recyclerView.setAdapter(new FourListAdapter(trainView.binding.getRoot().getContext(),ts));
            // The loader is dismissed only after the adapter is attached, so it covers the whole
            // binding step.
            trainView.loadingHelper.dismiss();
	}
}
