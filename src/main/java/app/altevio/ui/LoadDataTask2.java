/*
 * Runs off the UI thread. It fills the fragment's groupTitles, stationList and stationNames from
 * the train database, then posts ViewSetupTask with the same mode to the UI thread. Mode 0 runs
 * three line queries with the argument "5"; any other mode runs the boarding-station queries.
 */
package app.altevio.ui;

class LoadDataTask2 implements Runnable {
    final Object owner;
    public final int mode;
    public LoadDataTask2(Object owner,int mode) {
        this.mode = mode;
        this.owner=owner;
    }

    @Override
    public void run() {
        // The fields are replaced before ViewSetupTask is posted, so the adapter it builds reads
        // the new lists.
        switch (mode){
            case 0:

                ((LoadClickListener)owner).fragment.groupTitles = ((LoadClickListener)owner).fragment.database.getStationNamesOnLine("5");
                ((LoadClickListener)owner).fragment.stationList = ((LoadClickListener)owner).fragment.database.getStationNamesForLine("5");
                ((LoadClickListener)owner).fragment.stationNames = ((LoadClickListener)owner).fragment.database.getTerminatingStationsForLine("5");

                android.app.Activity activity = ((LoadClickListener)owner).fragment.getActivity();
                // getActivity() returns null once the fragment is detached. In that case the lists
                // are still refilled, but no UI update is posted.
                if (activity != null) {
                    activity.runOnUiThread(new ViewSetupTask(this, 0));
                }
                break;

            default:
                ((LoadClickListener)owner).fragment.stationList = ((LoadClickListener)owner).fragment.database.getBoardingStationNames();
                ((LoadClickListener)owner).fragment.stationNames = ((LoadClickListener)owner).fragment.database.getTerminatingStationsPerBoarding();

                ((LoadClickListener)owner).fragment.groupTitles = ((LoadClickListener)owner).fragment.database.getBoardingStationNamesDistinct();

                activity = ((LoadClickListener)owner).fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new ViewSetupTask(this, 1));
                }
        }
    }
}
