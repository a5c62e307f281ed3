/*
 * Serves two roles, chosen by variant. Variant 0 is posted on the UI thread by ScreenLoadTask; it
 * highlights tab 1, builds a TrainExpandableAdapter from stationList and stationNames, clears the
 * search box and installs click and expand listeners that reach back through this task. Any other
 * variant expects a RefreshClickListener owner, loads line "3" from the database and posts
 * ListSetupTask to the UI thread.
 */
package app.altevio.ui;

import app.timetable.adapter.TrainExpandableAdapter;

class ScreenSetupTask implements Runnable {
    /**
     * A ScreenLoadTask for variant 0 and a RefreshClickListener otherwise; the listeners created
     * here also cast through it.
     */
    final Object owner;
    public final int variant;

    public ScreenSetupTask(Object obj, int i) {
        this.variant = i;
        this.owner = obj;
    }

    public void run() {
        switch (this.variant) {
            case 0:
                ((ScreenLoadTask) this.owner).fragment.highlightTab(1);
                ((ScreenLoadTask) this.owner).fragment.adapter = new TrainExpandableAdapter(((ScreenLoadTask) this.owner).fragment.getContext(), ((ScreenLoadTask) this.owner).fragment.stationList, ((ScreenLoadTask) this.owner).fragment.stationNames);
                ((ScreenLoadTask) this.owner).fragment.binding.expandableList.setAdapter(((ScreenLoadTask) this.owner).fragment.adapter);
                ((ScreenLoadTask) this.owner).fragment.binding.searchInput.setText("");
                ((ScreenLoadTask) this.owner).fragment.binding.expandableList.setOnChildClickListener(new ChildClickListener(this, 0));
                ((ScreenLoadTask) this.owner).fragment.binding.expandableList.setOnChildClickListener(new ChildClickHandler(this));
                ((ScreenLoadTask) this.owner).fragment.binding.expandableList.setOnGroupExpandListener(new GroupExpandHandler(this));
                return;
            default:
                ((RefreshClickListener) this.owner).fragment.groupTitles = ((RefreshClickListener) this.owner).fragment.database.getStationNamesOnLine("3");
                ((RefreshClickListener) this.owner).fragment.stationList = ((RefreshClickListener) this.owner).fragment.database.getStationNamesForLine("3");
                ((RefreshClickListener) this.owner).fragment.stationNames = ((RefreshClickListener) this.owner).fragment.database.getTerminatingStationsForLine("3");
                android.app.Activity activity = ((RefreshClickListener) this.owner).fragment.getActivity();
                // Skips the UI step when the fragment is no longer attached to an activity.
                if (activity != null) {
                    activity.runOnUiThread(new ListSetupTask(this));
                }
                return;
        }
    }
}
