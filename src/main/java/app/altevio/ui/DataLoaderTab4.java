package app.altevio.ui;

class DataLoaderTab4 implements Runnable {
    final LocalHomeFragment fragment;

    DataLoaderTab4(LocalHomeFragment localHomeFragment) {
        this.fragment = localHomeFragment;
    }

    @Override
    public void run() {
        this.fragment.stationList = this.fragment.database.getStationNamesForLine("4");
        this.fragment.stationNames = this.fragment.database.getTerminatingStationsForLine("4");
        this.fragment.groupTitles = this.fragment.database.getStationNamesOnLine("4");
        android.app.Activity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached, and the adapter step is then
        // skipped, even though the lists were already replaced.
        if (activity != null) {
            activity.runOnUiThread(new AdapterSetupTab4(this));
        }
    }
}
