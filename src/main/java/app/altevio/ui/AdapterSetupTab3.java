package app.altevio.ui;

import app.timetable.adapter.TrainExpandableAdapter;

class AdapterSetupTab3 implements Runnable {
    final DataLoaderTab3 loader;

    AdapterSetupTab3(DataLoaderTab3 dataLoaderTab3) {
        this.loader = dataLoaderTab3;
    }

    @Override
    public void run() {
        this.loader.fragment.highlightTab(3);
        this.loader.fragment.adapter = new TrainExpandableAdapter(this.loader.fragment.getContext(), this.loader.fragment.stationList, this.loader.fragment.stationNames);
        this.loader.fragment.binding.expandableList.setAdapter(this.loader.fragment.adapter);
        this.loader.fragment.binding.searchInput.setText("");
        // New listeners are made on each run, so the expand tracker starts with no group
        // remembered. Both listeners reach the fragment through this object.
        this.loader.fragment.binding.expandableList.setOnChildClickListener(new ChildClickTab3(this));
        this.loader.fragment.binding.expandableList.setOnGroupExpandListener(new GroupExpandTab3(this));
    }
}
