/*
 * Runs on a worker thread. It reads every stop and the raw stop list from the bus database into
 * the fragment, then posts SetupAdapterTask to the UI thread.
 */
package app.ui.search;

import android.app.Activity;

import app.bus.BusDatabase;

import loading.LoadingHelper;

class LoadDatabaseTask implements Runnable
{
    final BusStopSearchFragment fragment;
    final LoadingHelper loader;

    LoadDatabaseTask(BusStopSearchFragment busStopSearchFragment, LoadingHelper loadingHelper)
    {
        fragment = busStopSearchFragment;
        loader = loadingHelper;
    }

    @Override
    public void run()
    {
        BusDatabase db = new BusDatabase(fragment.getContext(), "mumbai_local4.db", null, 1);
        fragment.allStops = db.getAllStops();
        fragment.stopNames = db.getAllStopsRaw();
        Activity activity = fragment.getActivity();
        // With no activity attached, nothing is posted, so the loader stays shown.
        if (activity != null)
        {
            activity.runOnUiThread(new SetupAdapterTask(this));
        }
    }
}
