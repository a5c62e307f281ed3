package app.altevio.ui;

import app.timetable.adapter.TrainExpandableAdapter;

class AdapterSetupTab4 implements Runnable {
    final DataLoaderTab4 loader;

    AdapterSetupTab4(DataLoaderTab4 dataLoaderTab4) {
        this.loader = dataLoaderTab4;
    }

    @Override
    public void run() {
        this.loader.fragment.highlightTab(4);
        this.loader.fragment.adapter = new TrainExpandableAdapter(this.loader.fragment.getContext(), this.loader.fragment.stationList, this.loader.fragment.stationNames);
        this.loader.fragment.binding.expandableList.setAdapter(this.loader.fragment.adapter);
        this.loader.fragment.binding.searchInput.setText("");
        // New listeners are made on each run, so the expand tracker starts with no group
        // remembered. Both listeners reach the fragment through this object.
        this.loader.fragment.binding.expandableList.setOnChildClickListener(new ChildClickTab4(this));
        this.loader.fragment.binding.expandableList.setOnGroupExpandListener(new GroupExpandTab4(this));
    }
}
