package app.altevio.ui;

import app.timetable.adapter.TrainExpandableAdapter;

class AdapterSetupTab6 implements Runnable {
    final DataLoaderTab6 owner;

    AdapterSetupTab6(DataLoaderTab6 dataLoaderTab6) {
        this.owner = dataLoaderTab6;
    }

    @Override
    public void run() {
        this.owner.fragment.highlightTab(6);
        this.owner.fragment.adapter = new TrainExpandableAdapter(this.owner.fragment.getContext(), this.owner.fragment.stationList, this.owner.fragment.stationNames);
        this.owner.fragment.binding.expandableList.setAdapter(this.owner.fragment.adapter);
        this.owner.fragment.binding.searchInput.setText("");
        // New listeners are made on each run, so the expand tracker starts with no group
        // remembered. Both listeners reach the fragment through this object.
        this.owner.fragment.binding.expandableList.setOnChildClickListener(new ChildClickTab6(this));
        this.owner.fragment.binding.expandableList.setOnGroupExpandListener(new GroupExpandTab6(this));
    }
}
