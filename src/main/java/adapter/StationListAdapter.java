/*
 * Not itself a RecyclerView adapter: its constructor puts a GridLayoutManager and an
 * app.transit.SearchResultAdapter on the given RecyclerView, and each route found is appended to
 * items as a RouteGroupItem. New routes appear only after refresh, which redraws the whole grid.
 * addItem and addRoute take the same values in different orders and add one item each.
 */
package adapter;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.transit.SearchResultAdapter;
import listener.SearchBusListener;
import model.RouteGroupItem;
import model.StopVisit;

import java.util.ArrayList;

/**
 * Holds the bus A-to-B answers and shows them in a grid on the given RecyclerView.
 */
public class StationListAdapter {
    /**
     * The same list object is handed to the inner adapter at construction and appended to
     * afterwards; final, so it is never replaced.
     */
    final ArrayList<Object> items = new ArrayList<>();
    final SearchResultAdapter adapter;

    /**
     * spanCount is the number of grid columns.
     */
    public StationListAdapter(Activity activity, RecyclerView recyclerView, SearchBusListener listener, int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, spanCount);
        // The layout manager is built first because the inner adapter takes it as well as the
        // RecyclerView.
        adapter = new SearchResultAdapter(activity, items, layoutManager, listener, this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void addRoute(String firstAlias, String secondAlias, String firstDirection, String secondDirection,
                         String transferStop, int stopCount, int secondStopCount, boolean direct,
                         ArrayList<StopVisit> firstStops, ArrayList<StopVisit> secondStops,
                         String from, String to, int totalStopCount) {
        // Constructor arguments follow addRoute's parameter order one to one.
        items.add(new RouteGroupItem(firstAlias, secondAlias, firstDirection, secondDirection, transferStop,
                stopCount, secondStopCount, direct, firstStops, secondStops, from, to, totalStopCount));
    }

    /** The same values as addRoute, in the order SearchBus passes them. */
    public void addItem(String firstAlias, String secondAlias, String from, String firstDirection,
                        String transferStop, ArrayList<StopVisit> firstStops, int stopCount,
                        String secondDirection, int secondStopCount, boolean direct,
                        ArrayList<StopVisit> secondStops, String to, int totalStopCount) {
        // Only reorders: for example from, third in addItem, goes eleventh to addRoute, and
        // firstStops moves from sixth to ninth.
        addRoute(firstAlias, secondAlias, firstDirection, secondDirection, transferStop, stopCount,
                secondStopCount, direct, firstStops, secondStops, from, to, totalStopCount);
    }

    public void refresh() {
        // Rebinds every row; needed after any addRoute or addItem for the new routes to show.
        adapter.notifyDataSetChanged();
    }
}
