package app.altevio.ui;

import android.app.Activity;

class DataLoaderTab2 implements Runnable {
    final LocalHomeFragment fragment;

    DataLoaderTab2(LocalHomeFragment localHomeFragment) {
        this.fragment = localHomeFragment;
    }

    @Override
    public void run() {
        this.fragment.stationList = this.fragment.database.getStationNamesForLine("2");
        this.fragment.stationNames = this.fragment.database.getTerminatingStationsForLine("2");
        this.fragment.groupTitles = this.fragment.database.getStationNamesOnLine("2");
        Activity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached, and the adapter step is then
        // skipped, even though the lists were already replaced.
        if (activity != null) {
            activity.runOnUiThread(new AdapterSetupTab2(this));
        }
    }
}
