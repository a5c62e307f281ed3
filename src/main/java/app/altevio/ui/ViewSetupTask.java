/*
 * Rebuilds the station list on the UI thread after LoadDataTask2 has filled the fragment's lists.
 * It highlights the matching tab, sets a new TrainExpandableAdapter built from stationList and
 * stationNames, and clears the search box. It then installs child-click and group-expand listeners
 * that hold this task as owner, so they can walk back to the fragment through the same chain. Mode
 * 0 highlights tab 5 and mode 1 highlights tab 0; both listeners receive the same mode.
 */
package app.altevio.ui;

import app.timetable.adapter.TrainExpandableAdapter;

/**
 * The owner must be a LoadDataTask2 whose own owner is a LoadClickListener, because run casts
 * both.
 */
class ViewSetupTask  implements Runnable {
    final Object owner;
    public final int mode;

    public ViewSetupTask(Object owner, int mode) {
        this.mode = mode;
        this.owner=owner;
    }

    @Override
    public void run() {
        // This code touches views, so it must run on the main thread; LoadDataTask2 posts it with
        // runOnUiThread.
        switch (mode) {
            // Reached from cardSixth through LoadClickListener mode 0, with lists from the three
            // line queries. New listener instances are created on each load, so
            // ExclusiveGroupExpandListener's record starts again at -1 for the new adapter.
            case 0:
                ((LoadClickListener) ((LoadDataTask2) owner).owner).fragment.highlightTab(5);
                ((LoadClickListener) ((LoadDataTask2) owner).owner).fragment.adapter = new TrainExpandableAdapter(((LoadClickListener) ((LoadDataTask2) owner).owner).fragment.getContext(),
                        ((LoadClickListener) ((LoadDataTask2) owner).owner).fragment.stationList, ((LoadClickListener) ((LoadDataTask2) owner).owner).fragment.stationNames);
                ((LoadClickListener) ((LoadDataTask2) owner).owner).fragment.binding.expandableList.setAdapter(((LoadClickListener) ((LoadDataTask2) owner).owner).fragment.adapter);
                ((LoadClickListener) ((LoadDataTask2) owner).owner).fragment.binding.searchInput.setText("");
                ((LoadClickListener) ((LoadDataTask2) owner).owner).fragment.binding.expandableList.setOnChildClickListener(new StationChildClickListener(this, 0));
                ((LoadClickListener) ((LoadDataTask2) owner).owner).fragment.binding.expandableList.setOnGroupExpandListener(new ExclusiveGroupExpandListener(this, 0));

                break;
            // Reached from cardFirst through mode 1, with lists from the boarding-station queries.
            // Apart from the tab index and the listener mode, the steps match mode 0.
            default:
                ((LoadClickListener) ((LoadDataTask2) owner).owner).fragment.highlightTab(0);
                ((LoadClickListener) ((LoadDataTask2) owner).owner).fragment.adapter = new TrainExpandableAdapter(((LoadClickListener) ((LoadDataTask2) owner).owner).fragment.getContext(),
                        ((LoadClickListener) ((LoadDataTask2) owner).owner).fragment.stationList, ((LoadClickListener) ((LoadDataTask2) owner).owner).fragment.stationNames);
                ((LoadClickListener) ((LoadDataTask2) owner).owner).fragment.binding.expandableList.setAdapter(((LoadClickListener) ((LoadDataTask2) owner).owner).fragment.adapter);
                ((LoadClickListener) ((LoadDataTask2) owner).owner).fragment.binding.searchInput.setText("");
                ((LoadClickListener) ((LoadDataTask2) owner).owner).fragment.binding.expandableList.setOnChildClickListener(new StationChildClickListener(this, 1));
                ((LoadClickListener) ((LoadDataTask2) owner).owner).fragment.binding.expandableList.setOnGroupExpandListener(new ExclusiveGroupExpandListener(this, 1));
                break;

        }
    }
}
