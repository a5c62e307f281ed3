/*
 * Runs on the UI thread after DataLoadTask has filled the home fragment's station fields, and
 * binds them to the expandable list. It builds a TrainExpandableAdapter from stationList and
 * stationNames, clears the search box, and installs the child-click and group-expand listeners.
 */
package app.altevio.ui;

import app.timetable.adapter.TrainExpandableAdapter;

class AdapterSetupTask implements Runnable {

   /**
    * Reached as owner.owner to get the LoadClickListener2, whose screen is the fragment being
    * updated.
    */
   final DataLoadTask owner;

   AdapterSetupTask(DataLoadTask dataLoadTask) {
      owner = dataLoadTask;
   }

   @Override
   public void run() {
      ((LoadClickListener2)this.owner.owner).screen.highlightTab(6);
      ((LoadClickListener2)this.owner.owner).screen.adapter = new TrainExpandableAdapter(((LoadClickListener2)this.owner.owner).screen.getContext(), ((LoadClickListener2)this.owner.owner).screen.stationList, ((LoadClickListener2)this.owner.owner).screen.stationNames);
      ((LoadClickListener2)this.owner.owner).screen.binding.expandableList.setAdapter(((LoadClickListener2)this.owner.owner).screen.adapter);
      ((LoadClickListener2)this.owner.owner).screen.binding.searchInput.setText("");
      ((LoadClickListener2)this.owner.owner).screen.binding.expandableList.setOnChildClickListener(new StationChildClickListener2(this, 0));
      ((LoadClickListener2)this.owner.owner).screen.binding.expandableList.setOnGroupExpandListener(new ExclusiveGroupExpandListener2(this));
   }
}
