package app.altevio.ui;

import app.timetable.adapter.TrainExpandableAdapter;

class AdapterSetupTab2 implements Runnable {
    final DataLoaderTab2 loader;

    AdapterSetupTab2(DataLoaderTab2 dataLoaderTab2) {
        this.loader = dataLoaderTab2;
    }

    @Override
    public void run() {
        this.loader.fragment.highlightTab(2);
        this.loader.fragment.adapter = new TrainExpandableAdapter(this.loader.fragment.getContext(), this.loader.fragment.stationList, this.loader.fragment.stationNames);
        this.loader.fragment.binding.expandableList.setAdapter(this.loader.fragment.adapter);
        this.loader.fragment.binding.searchInput.setText("");
        // New listeners are made on each run, so the expand tracker starts with no group
        // remembered. Both listeners reach the fragment through this object.
        this.loader.fragment.binding.expandableList.setOnChildClickListener(new ChildClickTab2(this));
        this.loader.fragment.binding.expandableList.setOnGroupExpandListener(new GroupExpandTab2(this));
    }
}
