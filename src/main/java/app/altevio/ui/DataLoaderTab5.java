package app.altevio.ui;

class DataLoaderTab5 implements Runnable {
    final LocalHomeFragment fragment;

    DataLoaderTab5(LocalHomeFragment localHomeFragment) {
        this.fragment = localHomeFragment;
    }

    @Override
    public void run() {
        this.fragment.stationList = this.fragment.database.getStationNamesForLine("5");
        this.fragment.stationNames = this.fragment.database.getTerminatingStationsForLine("5");
        this.fragment.groupTitles = this.fragment.database.getStationNamesOnLine("5");
        android.app.Activity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached, and the adapter step is then
        // skipped, even though the lists were already replaced.
        if (activity != null) {
            activity.runOnUiThread(new AdapterSetupTab5(this));
        }
    }
}
