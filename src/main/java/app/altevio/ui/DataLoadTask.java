/*
 * Depending on the index given at construction, either loads station data for the home fragment
 * and hands the view binding to the UI thread, or binds a fragment's current station fields to its
 * list directly.
 */
package app.altevio.ui;

import android.app.Activity;
import app.timetable.adapter.TrainExpandableAdapter;

class DataLoadTask implements Runnable {

   /**
    * A value of 0 means owner is a LoadClickListener2; any other value means owner is a
    * LoadLocalDataTask.
    */
   public final int selectedIndex;
   final Object owner;

   public DataLoadTask(Object obj, int targetIndex) {
      this.selectedIndex = targetIndex;
      this.owner = obj;
   }

   @Override
   public void run() {
      switch (this.selectedIndex) {
         case 0:
         // Case 0 runs on the background thread started by LoadClickListener2, so it only fills
         // the fragment's fields from the database and leaves all view work to AdapterSetupTask.
         LocalHomeFragment localHomeFragment = ((LoadClickListener2)this.owner).screen;
         localHomeFragment.groupTitles = localHomeFragment.database.getStationNamesOnLine("6");
         localHomeFragment.stationList = localHomeFragment.database.getStationNamesForLine("6");
         localHomeFragment.stationNames = localHomeFragment.database.getTerminatingStationsForLine("6");
         Activity activity = localHomeFragment.getActivity();
         // getActivity() returns null once the fragment is detached. In that case the loaded lists
         // stay set, but the list view is not rebound.
         if (activity != null) {
            activity.runOnUiThread(new AdapterSetupTask(this));
         }
            return;
         default:
         ((LoadLocalDataTask)this.owner).owner.fragment.highlightTab(1);
         ((LoadLocalDataTask)this.owner).owner.fragment.adapter = new TrainExpandableAdapter(((LoadLocalDataTask)this.owner).owner.fragment.getContext(), ((LoadLocalDataTask)this.owner).owner.fragment.stationList, ((LoadLocalDataTask)this.owner).owner.fragment.stationNames);
         ((LoadLocalDataTask)this.owner).owner.fragment.binding.expandableList.setAdapter(((LoadLocalDataTask)this.owner).owner.fragment.adapter);
         ((LoadLocalDataTask)this.owner).owner.fragment.binding.searchInput.setText("");
         ((LoadLocalDataTask)this.owner).owner.fragment.binding.expandableList.setOnChildClickListener(new StationChildClickListener2(this, 1));
         ((LoadLocalDataTask)this.owner).owner.fragment.binding.expandableList.setOnChildClickListener(new LocalChildClickListener(this));
         ((LoadLocalDataTask)this.owner).owner.fragment.binding.expandableList.setOnGroupExpandListener(new ChildGroupExpandListener(this));
            return;
      }
   }
}
