/*
 * Shows the tab-3 station list: it highlights tab 3, sets a fresh TrainExpandableAdapter over
 * stationList and stationNames, clears the search box, and installs ChildClickListener in mode 1
 * and ParentGroupExpandListener with this task as owner. It touches views, so it must run on the
 * UI thread.
 */
package app.altevio.ui;

import app.timetable.adapter.TrainExpandableAdapter;

/**
 * The ScreenSetupTask's owner must be a RefreshClickListener, because every step casts it.
 */
class ListSetupTask  implements Runnable{
    final ScreenSetupTask owner;
    ListSetupTask(ScreenSetupTask owner) {
        this.owner=owner;
    }

    @Override
    public void run() {

        ((RefreshClickListener)owner.owner).fragment.highlightTab(3);
        ((RefreshClickListener)owner.owner).fragment.adapter = new TrainExpandableAdapter(((RefreshClickListener)owner.owner).fragment.getContext(),
                ((RefreshClickListener)owner.owner).fragment.stationList, ((RefreshClickListener)owner.owner).fragment.stationNames);
        ((RefreshClickListener)owner.owner).fragment.binding.expandableList.setAdapter(((RefreshClickListener)owner.owner).fragment.adapter);
        ((RefreshClickListener)owner.owner).fragment.binding.searchInput.setText("");
        ((RefreshClickListener)owner.owner).fragment.binding.expandableList.setOnChildClickListener(new ChildClickListener(this, 1));

        ((RefreshClickListener)owner.owner).fragment.binding.expandableList.setOnGroupExpandListener(new ParentGroupExpandListener(this));
    }
}
