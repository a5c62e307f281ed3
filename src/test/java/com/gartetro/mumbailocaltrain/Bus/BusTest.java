/*
 * Exercises the bus screens against the database that MainDb.install copies in before each test:
 * the landing cards, the stop search with its routes and timeline, the A-to-B planner with its
 * station picker, swap and stored searches, the result grid for direct and one-change trips, and
 * the all-routes list. Lists fill after setup, so tests poll with waitFor, and rows are read by
 * binding fresh holders through row instead of laying lists out. Intents captured from one
 * screen's clicks are fed into the next screen, chaining the flow a user would take.
 */
package com.gartetro.mumbailocaltrain.Bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.Bus.A_to_B.BusHome_A_to_B;
import com.gartetro.mumbailocaltrain.Bus.A_to_B.PickStation_Bus;
import com.gartetro.mumbailocaltrain.Bus.A_to_B.SearchBus2;
import com.gartetro.mumbailocaltrain.Bus.Home.Home;
import com.gartetro.mumbailocaltrain.Bus.Search_By_Bus.BusHome;
import com.gartetro.mumbailocaltrain.Bus.Search_by_Stop.BusRouteStop;
import com.gartetro.mumbailocaltrain.Bus.Search_by_Stop.BusRouteStop_all;
import com.gartetro.mumbailocaltrain.MainDb;
import com.gartetro.mumbailocaltrain.Markers;
import com.gartetro.mumbailocaltrain.R;
import com.gartetro.mumbailocaltrain.Texts;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BusTest {
    /**
     * Set by copyDatabase and used to build intents and resolve colors.
     */
    Application app;

    @Before
    public void copyDatabase() throws Exception {
        app = MainDb.install("en");
    }

    /**
     * getNextStartedActivity pops started intents in order, so each assertion sees only the start
     * caused by the click just before it.
     */
    @Test
    public void landingScreenCardsOpenTheThreeJobs() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        home.findViewById(R.id.card_top).performClick();
        assertEquals(BusHome_A_to_B.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.card_middle).performClick();
        assertEquals(BusRouteStop_all.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.card_bottom).performClick();
        assertEquals(BusHome.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stopSearchListsTheRoutesAtAStopAndItsTimeline() throws Exception {
        BusHome home = Robolectric.buildActivity(BusHome.class).setup().get();
        RecyclerView stops = home.findViewById(R.id.recycler_view_1);
        // The stop list is filled after setup, so the test polls until its nine rows appear before
        // typing the filter.
        waitFor(() -> count(stops) == 9);
        ((EditText) home.findViewById(R.id.ed_text_view)).setText("sion");
        assertEquals(1, count(stops));
        row(stops, 0).findViewById(R.id.container).performClick();
        Intent routesIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(6, routesIntent.getIntExtra("id", 0));
        // A second instance, built after the stop was picked, shows a row in its second list whose
        // click also carries id 6, so the pick outlives the first screen.
        BusHome again = Robolectric.buildActivity(BusHome.class).setup().get();
        row(again.findViewById(R.id.recycler_view_2), 0).findViewById(R.id.two_subtitle_container).performClick();
        assertEquals(6, shadowOf(again).getNextStartedActivity().getIntExtra("id", 0));

        // The intent captured from the first screen opens the routes at that stop: four rows, two
        // of them left after filtering on down.
        BusRouteStop routes = Robolectric.buildActivity(BusRouteStop.class, routesIntent).setup().get();
        RecyclerView list = routes.findViewById(R.id.recycler_primary);
        waitFor(() -> count(list) == 4);
        ((EditText) routes.findViewById(R.id.edit_search_input)).setText("down");
        assertEquals(2, count(list));
        View first = row(list, 0);
        assertEquals("A-2 (DOWN)", text(first, R.id.title));
        first.findViewById(R.id.container).performClick();

        // The picked route's timeline has three stops; row 0 holds the stop name in
        // text_timeline_date and a second line in text_timeline_title, and row 2 ends at Bandra
        // Station.
        Bus_Data_viewer viewer = Robolectric.buildActivity(Bus_Data_viewer.class,
                shadowOf(routes).getNextStartedActivity()).setup().get();
        RecyclerView timeline = viewer.findViewById(R.id.mainRecycler);
        assertEquals(3, count(timeline));
        assertEquals("Sion Circle", text(row(timeline, 0), R.id.text_timeline_date));
        assertEquals("Sion Road Sion", text(row(timeline, 0), R.id.text_timeline_title));
        assertEquals("Bandra Station", text(row(timeline, 2), R.id.text_timeline_date));
    }

    @Test
    public void aToBFindsADirectRouteAndOneWithAChange() throws Exception {
        ActivityController<BusHome_A_to_B> screen = Robolectric.buildActivity(BusHome_A_to_B.class).setup();
        BusHome_A_to_B host = screen.get();
        // The from field opens PickStation_Bus for a result; the picker is built from that same
        // intent, filtered to andheri, and its tapped row finishes it with a result that
        // receiveResult hands back to the host.
        host.findViewById(R.id.last_train_station_name).performClick();
        ShadowActivity.IntentForResult pickFrom = shadowOf(host).getNextStartedActivityForResult();
        PickStation_Bus picker = Robolectric.buildActivity(PickStation_Bus.class, pickFrom.intent).setup().get();
        RecyclerView stops = picker.findViewById(R.id.recycler_pick_bus);
        waitFor(() -> count(stops) == 9);
        ((EditText) picker.findViewById(R.id.edit_search_input)).setText("andheri");
        row(stops, 0).findViewById(R.id.container).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(host).receiveResult(pickFrom.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        host.findViewById(R.id.last_train_start_till).performClick();
        // The to field's result is handed back directly under MESSAGE1, without building a picker.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("MESSAGE1", "Sion Circle"));
        host.findViewById(R.id.linear_layout_10).performClick();
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals("Andheri Station", search.getStringExtra("from_metro_station"));
        // imageView2 swaps the two fields, so Andheri Station moves to the to field, and the swap
        // survives a pause and resume.
        host.findViewById(R.id.imageView2).performClick();
        assertEquals("Andheri Station", text(host.getWindow().getDecorView(), R.id.last_train_start_till));
        screen.pause().resume();
        assertEquals("Andheri Station", text(host.getWindow().getDecorView(), R.id.last_train_start_till));

        // A fresh instance reads back the search started above: its first row in recycler_view_4
        // relaunches it with Sion Circle as destination, as it stood before the swap, and the
        // detail view's click then empties that list for later instances.
        BusHome_A_to_B again = Robolectric.buildActivity(BusHome_A_to_B.class).setup().get();
        RecyclerView recents = again.findViewById(R.id.recycler_view_4);
        row(recents, 0).findViewById(R.id.container).performClick();
        assertEquals("Sion Circle", shadowOf(again).getNextStartedActivity().getStringExtra("to_metro_station"));
        again.findViewById(R.id.last_train_source_destination_detail).performClick();
        assertEquals(0, count(Robolectric.buildActivity(BusHome_A_to_B.class).setup().get().findViewById(R.id.recycler_view_4)));

        SearchBus2 results = Robolectric.buildActivity(SearchBus2.class, search).setup().get();
        RecyclerView grid = results.findViewById(R.id.recycler_bus_search);
        // Both cards are awaited because the grid fills after setup; a direct card has an empty
        // subtitle, while a change card names both legs and the transfer stop, e.g. A-1(UP), then
        // A-2(UP) from Bandra Station.
        waitFor(() -> rows(grid).contains("A-3(UP)||Direct bus") && rows(grid).contains("A-1(UP)|A-2(UP)|From Bandra Station"));
        View change = row(grid, rows(grid).indexOf("A-1(UP)|A-2(UP)|From Bandra Station"));
        // Tapping the second leg's subtitle opens that leg alone: route A-2 from Bandra Station to
        // Sion Circle, three timeline stops.
        change.findViewById(R.id.result_subtitle).performClick();
        Intent leg = shadowOf(results).getNextStartedActivity();
        assertEquals("A-2", leg.getStringExtra("alias"));
        assertEquals("Bandra Station", leg.getStringExtra("from"));
        assertEquals("Sion Circle", leg.getStringExtra("to"));
        Bus_Data_viewer viewer = Robolectric.buildActivity(Bus_Data_viewer.class, leg).setup().get();
        assertEquals(3, count(viewer.findViewById(R.id.mainRecycler)));

        // the last ridden stop's holder, reused for a stop after it, loses its highlight
        View after = Markers.reused(Robolectric.buildActivity(Bus_Data_viewer.class, new Intent(app, Bus_Data_viewer.class).putExtra("alias", "A-3")
                .putExtra("direction", "UP").putExtra("from", "Andheri Station").putExtra("to", "Kurla Depot")).setup().get().findViewById(R.id.mainRecycler), 1, 2);
        assertEquals(app.getColor(R.color.timeline_text), ((TextView) after.findViewById(R.id.text_timeline_title)).getCurrentTextColor());
        assertEquals(app.getColor(R.color.stroke_color), (int) Markers.circle(after.findViewById(R.id.timeline)));
    }

    @Test
    public void aToBWithNoConnectionSaysNoBusFound() throws Exception {
        // No route joins these stops, so the grid ends with an adapter of zero rows rather than
        // none (count would give -1), and the message appears in the view tree.
        SearchBus2 results = Robolectric.buildActivity(SearchBus2.class, new Intent(app, SearchBus2.class)
                .putExtra("from_metro_station", "Andheri Station")
                .putExtra("to_metro_station", "Colaba Depot")).setup().get();
        View root = results.getWindow().getDecorView();
        waitFor(() -> Texts.of(root).contains("No bus found between these stops"));
        assertEquals(0, count(results.findViewById(R.id.recycler_bus_search)));
    }

    @Test
    public void aChangeInHindiNamesTheTransferStopInHindi() throws Exception {
        // Switching MainDb to hi makes SearchBus2 take the station names and print the transfer
        // label in Hindi.
        MainDb.lang("hi");
        SearchBus2 results = Robolectric.buildActivity(SearchBus2.class, new Intent(app, SearchBus2.class)
                .putExtra("from_metro_station", "अंधेरी स्टेशन")
                .putExtra("to_metro_station", "सायन सर्कल")).setup().get();
        RecyclerView grid = results.findViewById(R.id.recycler_bus_search);
        waitFor(() -> rows(grid).contains("A-1(UP)|A-2(UP)|प्रस्थान बांद्रा स्टेशन"));
    }

    @Test
    public void allRoutesFilterAndOpenARouteTimeline() throws Exception {
        BusRouteStop_all all = Robolectric.buildActivity(BusRouteStop_all.class).setup().get();
        RecyclerView list = all.findViewById(R.id.recycler_primary);
        // Eight routes load; colaba keeps two, and the first one's subtitle runs from its start
        // stop to its end stop.
        waitFor(() -> count(list) == 8);
        ((EditText) all.findViewById(R.id.edit_search_input)).setText("colaba");
        assertEquals(2, count(list));
        View first = row(list, 0);
        assertEquals("Colaba Depot - Churchgate Station", text(first, R.id.subtitle));
        first.findViewById(R.id.container).performClick();
        Bus_Data_viewer viewer = Robolectric.buildActivity(Bus_Data_viewer.class,
                shadowOf(all).getNextStartedActivity()).setup().get();
        RecyclerView timeline = viewer.findViewById(R.id.mainRecycler);
        assertEquals(2, count(timeline));
        assertEquals("Colaba Depot", text(row(timeline, 0), R.id.text_timeline_date));
        // Calling onResume after a route was opened refills the secondary list, which then holds
        // one row.
        all.onResume();
        assertEquals(1, count(all.findViewById(R.id.recycler_secondary)));
    }

    /**
     * Polls up to 1000 times, each round sleeping 10 ms and then running posted main-looper work,
     * for about 10 s at most; the final assert fails the test if the condition never held.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    static int count(RecyclerView list) {
        // Returns -1 when no adapter is set yet, so a wait for a count, or an assert of 0, can
        // tell not-loaded from empty.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** A freshly bound row of the list, whose listeners work like those of a shown row. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Using the item's own view type keeps adapters with several row layouts correct; the
        // holder is never attached or laid out, and each call makes a new one.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Each result card as "title|subtitle|label". */
    static List<String> rows(RecyclerView grid) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count(grid); i++) {
            View card = row(grid, i);
            rows.add(text(card, R.id.result_title) + "|" + text(card, R.id.result_subtitle) + "|" + text(card, R.id.stop_label));
        }
        return rows;
    }
}
