/*
 * Fills the fragment's station fields with line "1" data from its database, then posts
 * ScreenSetupTask variant 0 to the UI thread to bind them, as long as the fragment still has an
 * activity.
 */
package app.altevio.ui;

class ScreenLoadTask implements Runnable {
    final LocalHomeFragment fragment;

    ScreenLoadTask(LocalHomeFragment localHomeFragment) {
        this.fragment = localHomeFragment;
    }

    public void run() {
        this.fragment.stationList = this.fragment.database.getStationNamesForLine("1");
        this.fragment.stationNames = this.fragment.database.getTerminatingStationsForLine("1");
        this.fragment.groupTitles = this.fragment.database.getStationNamesOnLine("1");
        android.app.Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ScreenSetupTask(this, 0));
        }
    }
}
