/*
 * Background step for line "1": fills the fragment's station list, terminating-station arrays and
 * group titles from the database, then posts DataLoadTask to the UI thread.
 */
package app.altevio.ui;

class LoadLocalDataTask implements Runnable{
final LoadLocalDataClickListener owner;
LoadLocalDataTask(LoadLocalDataClickListener owner){
    this.owner = owner;
}
@Override
public void run() {
        owner.fragment.stationList =owner.fragment. database.getStationNamesForLine("1");
        owner.fragment.stationNames = owner.fragment.database.getTerminatingStationsForLine("1");
        owner.fragment.groupTitles = owner.fragment.database.getStationNamesOnLine("1");
        // Skipped if the fragment is no longer attached to an activity.
        android.app.Activity activity = owner.fragment.getActivity();
        if (activity != null) {
        activity.runOnUiThread(new DataLoadTask(this, 1));
        }
        }
        }
