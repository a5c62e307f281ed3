package app.ui.search;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.transit.StopAdapter;

/**
 * Runs on the UI thread after LoadDatabaseTask has filled allStops. The loader is dismissed only
 * after the adapter is attached.
 */
class SetupAdapterTask implements Runnable
{
    final LoadDatabaseTask outer;

    SetupAdapterTask(LoadDatabaseTask loadDatabaseTask)
    {
        outer = loadDatabaseTask;
    }

    @Override
    public void run()
    {
        BusStopSearchFragment fragment = outer.fragment;
        fragment.stopAdapter = new StopAdapter(fragment.allStops, fragment.k(), outer.fragment);
        fragment.binding.recyclerView1.v0(new LinearLayoutManager(fragment.k()));
        fragment.binding.recyclerView1.r0(fragment.stopAdapter);
        outer.loader.dismiss();
    }
}
