package app.altevio.ui;

/**
 * Reads the "4" data off the UI thread. PopulateAdapterTask then updates the views on the UI
 * thread.
 */
class FetchDataTask implements  Runnable {
final FetchClickListener owner;
FetchDataTask(FetchClickListener owner){
this.owner = owner;
    }
@Override
public void run() {
        owner.fragment.groupTitles = owner.fragment.database.getGroupTitles("4");
        owner.fragment.stationList = owner.fragment.database.getStationList("4");
        owner.fragment.stationNames = owner.fragment.database.getStationNames("4");
        owner.fragment.m0().runOnUiThread(new PopulateAdapterTask(this));
        }
        }
