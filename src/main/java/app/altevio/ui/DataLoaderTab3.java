package app.altevio.ui;

class DataLoaderTab3 implements Runnable {
    final LocalHomeFragment fragment;

    DataLoaderTab3(LocalHomeFragment localHomeFragment) {
        this.fragment = localHomeFragment;
    }

    @Override
    public void run() {
        this.fragment.stationList = this.fragment.database.getStationNamesForLine("3");
        this.fragment.stationNames = this.fragment.database.getTerminatingStationsForLine("3");
        this.fragment.groupTitles = this.fragment.database.getStationNamesOnLine("3");
        android.app.Activity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached, and the adapter step is then
        // skipped, even though the lists were already replaced.
        if (activity != null) {
            activity.runOnUiThread(new AdapterSetupTab3(this));
        }
    }
}
