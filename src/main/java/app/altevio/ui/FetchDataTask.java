/*
 * On a worker thread, reads the line "4" group titles, station list and terminating-station arrays
 * into the fragment's fields, then posts PopulateAdapterTask to the UI thread to show them.
 */
package app.altevio.ui;

class FetchDataTask implements  Runnable {
final FetchClickListener owner;
FetchDataTask(FetchClickListener owner){
this.owner = owner;
    }
@Override
public void run() {
        owner.fragment.groupTitles = owner.fragment.database.getStationNamesOnLine("4");
        owner.fragment.stationList = owner.fragment.database.getStationNamesForLine("4");
        owner.fragment.stationNames = owner.fragment.database.getTerminatingStationsForLine("4");
        // A null activity means the fragment is detached, so the UI step is skipped.
        android.app.Activity activity = owner.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new PopulateAdapterTask(this));
        }
        }
        }
