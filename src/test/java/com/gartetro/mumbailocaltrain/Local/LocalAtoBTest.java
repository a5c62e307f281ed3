/*
 * Checks the local-train search from one station to another under Robolectric, reusing
 * LocalTrainsTest's setUp, open, row and waitFor. search() opens TrainView for two stations at
 * 08:00 and waits for either a result list or the routes dialog. The tests cover stepping through
 * direct trains, choosing a one-change route from the dialog, a two-change route, and picking
 * stations on the home screen with the recents it keeps. assertTimesInOrder checks that a route
 * card's times never go backwards, and pick() runs a station picker and hands its result back.
 */
package com.gartetro.mumbailocaltrain.Local;

import static com.gartetro.mumbailocaltrain.Local.LocalTrainsTest.open;
import static com.gartetro.mumbailocaltrain.Local.LocalTrainsTest.row;
import static com.gartetro.mumbailocaltrain.Local.LocalTrainsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.Local.From.Home_from_local;
import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.PickFromStation;
import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.PickToStation;
import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.TrainView;
import com.gartetro.mumbailocaltrain.R;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LocalAtoBTest {
    @Before
    public void setUp() throws Exception {
        // This runs LocalTrainsTest's own setUp, so both classes start from the same data.
        new LocalTrainsTest().setUp();
    }

    static TrainView search(String from, String to) throws Exception {
        // The time is fixed at 08:00, so the first train shown does not depend on the clock.
        TrainView view = open(TrainView.class, "from_station", from, "to_station", to, "time", "08:00");
        RecyclerView list = view.findViewById(R.id.recycler_view_3);
        // The wait ends on either outcome of a search: a list for direct trains, or an AlertDialog
        // listing routes with changes.
        waitFor(() -> list.getAdapter() != null || ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Idling once more lets work posted after the wait finish before the test reads the
        // screen.
        ShadowLooper.idleMainLooper();
        return view;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling after the click lets the screen's posted updates land before the next read.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void directTrainsStepToTheNextAndPreviousTrainAndBack() throws Exception {
        TrainView view = search("Churchgate", "Andheri");
        // The 08:00 slow train takes 32 min with 3 stops.
        assertEquals("32 min", text(view, R.id.textView2));
        assertEquals("(3 stops)", text(view, R.id.tl_stop_count));
        // the 08:30 fast train calls only at Dadar on the way
        click(view, R.id.linear_layout_29);
        assertEquals("24 min", text(view, R.id.textView2));
        assertEquals("(1 stops)", text(view, R.id.tl_stop_count));
        // linear_layout_28 steps back from the 08:30 train to the 08:00 one, restoring 32 min and
        // 3 stops.
        click(view, R.id.linear_layout_28);
        assertEquals("32 min", text(view, R.id.textView2));
        assertEquals("(3 stops)", text(view, R.id.tl_stop_count));
        // before the 08:00 slow train runs the 07:30 fast one
        click(view, R.id.linear_layout_30);
        assertEquals("24 min", text(view, R.id.textView2));
    }

    @Test
    public void routesWithOneChangeAreChosenFromTheRoutesFound() throws Exception {
        TrainView view = search("Churchgate", "CSMT");
        // With no direct train, the dialog lists two routes.
        RecyclerView routes = ShadowDialog.getLatestDialog().findViewById(R.id.dialogrecyclerview);
        assertEquals(2, routes.getAdapter().getItemCount());
        assertEquals("Change at Dadar", ((TextView) row(routes, 0).findViewById(R.id.heading)).getText().toString());
        // The second route's conflict_string reads "1 hr 0 min".
        assertEquals("1 hr 0 min", ((TextView) row(routes, 1).findViewById(R.id.conflict_string)).getText().toString());
        row(routes, 0).performClick();
        // Choosing a route builds the timeline, so the wait is for timeline_list_A to appear.
        waitFor(() -> view.findViewById(R.id.timeline_list_A) != null);
        assertEquals("40 min", text(view, R.id.textView2));
        // Four times means two legs, each with a departure and an arrival.
        assertTimesInOrder(view, 4);
        // The next option for this route takes 50 min.
        click(view, R.id.linear_layout_29);
        assertEquals("50 min", text(view, R.id.textView2));
    }

    @Test
    public void routesWithTwoChanges() throws Exception {
        TrainView view = search("Churchgate", "Vashi");
        assertEquals("55 min", text(view, R.id.textView2));
        // Six times means three legs, two changes, with each leg's times in order.
        assertTimesInOrder(view, 6);
        assertEquals("(1 stops)", text(view, R.id.tl_stop_count));
    }

    @Test
    public void stationsArePickedBeforeTheSearchAndKeptInTheRecents() throws Exception {
        ActivityController<Home_from_local> screen = Robolectric.buildActivity(Home_from_local.class,
                new Intent(RuntimeEnvironment.getApplication(), Home_from_local.class).putExtra("type local", "1")).setup();
        Home_from_local home = screen.get();
        // Searching before both stations are picked shows the snackbar and starts nothing.
        click(home, R.id.date_left_layout);
        assertEquals("Please pick both stations", text(home, com.google.android.material.R.id.snackbar_text));
        assertNull(shadowOf(home).getNextStartedActivity());
        // Each typed fragment must leave exactly one station in the picker.
        pick(home, R.id.left_layout, PickFromStation.class, "church");
        pick(home, R.id.right_layout, PickToStation.class, "andh");
        assertEquals("Churchgate", text(home, R.id.fare_title_text));
        // logo_image_small swaps the two stations: after the pause and resume the field reads
        // Andheri, and the second click swaps them back, so the search carries to_station Andheri.
        click(home, R.id.logo_image_small);
        screen.pause().resume();
        assertEquals("Andheri", text(home, R.id.fare_title_text));
        click(home, R.id.logo_image_small);
        click(home, R.id.date_left_layout);
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(TrainView.class.getName(), search.getComponent().getClassName());
        assertEquals("Andheri", search.getStringExtra("to_station"));
        // A new home screen is opened so the recents are read fresh from storage.
        home = open(Home_from_local.class, "type local", "1");
        RecyclerView recents = home.findViewById(R.id.recycler_form);
        // only the search that went ahead is kept
        assertEquals(1, recents.getAdapter().getItemCount());
        row(recents, 0).performClick();
        // Tapping the recent starts the search again with its stations, Churchgate as
        // from_station.
        assertEquals("Churchgate", shadowOf(home).getNextStartedActivity().getStringExtra("from_station"));
    }

    /** The route card's own times, top to bottom: each leg's departure, then its arrival. */
    static void assertTimesInOrder(TrainView view, int count) {
        // The route card is the row at position 0 of the result list, and it is read as a
        // ViewGroup of its direct children.
        ViewGroup card = (ViewGroup) row(view.findViewById(R.id.recycler_view_3), 0);
        List<LocalTime> times = new ArrayList<>();
        for (int i = 0; i < card.getChildCount(); i++) {
            // Only direct TextView children whose text has the form "08:30 AM" are counted.
            if (card.getChildAt(i) instanceof TextView && ((TextView) card.getChildAt(i)).getText().toString().matches("\\d\\d:\\d\\d [AP]M")) {
                // "hh:mm a" with Locale.US parses AM and PM whatever the default locale is.
                times.add(LocalTime.parse(((TextView) card.getChildAt(i)).getText(), DateTimeFormatter.ofPattern("hh:mm a", Locale.US)));
            }
        }
        assertEquals(count, times.size());
        List<LocalTime> sorted = new ArrayList<>(times);
        Collections.sort(sorted);
        // Comparing against a sorted copy passes when the times do not decrease, and equal
        // neighbouring times are allowed.
        assertEquals(sorted, times);
    }

    static void pick(Activity home, int field, Class<? extends Activity> picker, String typed) {
        click(home, field);
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        Activity screen = Robolectric.buildActivity(picker, request.intent).setup().get();
        ((EditText) screen.findViewById(picker == PickFromStation.class ? R.id.searchBarInput : R.id.edit_pick_to)).setText(typed);
        RecyclerView list = screen.findViewById(picker == PickFromStation.class ? R.id.searchBarItems : R.id.recycler_pick_to);
        // The typed text must narrow the list to exactly one station before its row is tapped.
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        // The picker's result intent is delivered to home against the same request intent, as if
        // the picker had returned.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
    }
}
