/*
 * Runs on the UI thread after LoadDatabaseTask, building the stop adapter from the loaded stops
 * and attaching it to recyclerView1.
 */
package app.ui.search;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.transit.StopAdapter;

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
        fragment.stopAdapter = new StopAdapter(fragment.allStops, fragment.getContext(), outer.fragment);
        fragment.binding.recyclerView1.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        fragment.binding.recyclerView1.setAdapter(fragment.stopAdapter);
        // Closes the loader that onCreateView showed before it started the load.
        outer.loader.dismiss();
    }
}
