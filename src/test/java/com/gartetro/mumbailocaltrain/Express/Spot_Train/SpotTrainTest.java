/*
 * Drives the spot-train screens under Robolectric, with the express database copied from assets
 * and a RunningStatusServer started before each test and stopped after it. view() opens the viewer
 * for one train and blocks until its list has an adapter. pickDate() opens the date sheet and taps
 * one date, and row() binds a single list row without layout so its texts can be read. The tests
 * cover today's run, a date two days back, the Marathi language, a date the train does not run,
 * and the home screen's search and recents.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.ExpressDbHelper;
import app.lanvotec.SpotTrainLanvoTec;
import app.schedule2.TimelineViewHolder;

import com.gartetro.mumbailocaltrain.MainDb;
import com.gartetro.mumbailocaltrain.R;
import com.sun.net.httpserver.HttpServer;

import java.time.DayOfWeek;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import servers.Await;
import servers.RunningStatusServer;

@RunWith(RobolectricTestRunner.class)
public class SpotTrainTest {
    /**
     * The application context is used to build intents, to open the database helper and the
     * recents store, and to look up expected strings.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Assigned in start() and used by stop(), so each test gets its own server.
     */
    private HttpServer server;

    @Before
    public void start() throws Exception {
        // The viewer and the search read their trains from this database, so it must be in place
        // before any activity is built.
        new ExpressDbHelper(app).copyFromAssets();
        // Await.server runs RunningStatusServer::start and hands back the server it made, which is
        // kept here for stop().
        server = Await.server(RunningStatusServer::start);
    }

    @After
    public void stop() {
        // A delay of 0 makes HttpServer.stop close at once, without waiting for open exchanges to
        // finish.
        server.stop(0);
    }

    private Train_Data_Viewer_Spot_Train view(String number, String name) {
        // The viewer gets the train as two string extras, "train_number" and "train_name".
        Intent intent = new Intent(app, Train_Data_Viewer_Spot_Train.class).putExtra("train_number", number).putExtra("train_name", name);
        // setup() takes the activity through create, start and resume before get() returns it.
        Train_Data_Viewer_Spot_Train viewer = Robolectric.buildActivity(Train_Data_Viewer_Spot_Train.class, intent).setup().get();
        // The adapter is set only once the train's stops have loaded, so without this wait the
        // assertions would see an empty list.
        Await.until(() -> viewer.binding.recyclerView.getAdapter() != null);
        return viewer;
    }

    /** Picks the sheet's date number i (0 today, 1 to 4 days back, 5 tomorrow). */
    private static TextView pickDate(Train_Data_Viewer_Spot_Train viewer, int i) {
        // Tapping the panel shows the date sheet as a dialog, and getLatestDialog() returns that
        // dialog.
        viewer.binding.panel.performClick();
        // Index i selects textView_0 to textView_5 in order, and any i outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException.
        TextView date = ShadowDialog.getLatestDialog().findViewById(new int[]{R.id.textView_0, R.id.textView_1, R.id.textView_2, R.id.textView_3, R.id.textView_4, R.id.textView_5}[i]);
        date.performClick();
        return date;
    }

    private static TimelineViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The row is created and bound through the adapter itself, so no layout pass or screen
        // size is needed, and the cast works only while the adapter builds TimelineViewHolder
        // rows.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return (TimelineViewHolder) holder;
    }

    @Test
    public void todaysRunThenAnotherDateFromTheSheet() {
        Train_Data_Viewer_Spot_Train viewer = view("11001", "Deccan Link Express");
        // Today's run of 11001 lists six stops.
        assertEquals(6, viewer.binding.recyclerView.getAdapter().getItemCount());

        TextView twoDaysBack = pickDate(viewer, 2);
        // The wait is repeated so the picked date's load is finished before the title and subtitle
        // are read.
        Await.until(() -> viewer.binding.recyclerView.getAdapter() != null);
        // The subtitle takes the same text as the date tapped on the sheet.
        assertEquals(twoDaysBack.getText().toString(), viewer.binding.subtitleText.getText().toString());
        assertEquals("Last at Pune, 9 min, running late.", viewer.binding.titleText.getText().toString());
    }

    @Test
    public void inMarathiADatePickedOnTheSheetLoadsItsStops() {
        // The language is set before the viewer is built, so the viewer and the sheet use Marathi
        // from the start.
        MainDb.lang("mr");
        Train_Data_Viewer_Spot_Train viewer = view("11001", "Deccan Link Express");

        pickDate(viewer, 2);
        // The wait ends on either outcome, a list or a snackbar, so a failed load stops the wait
        // early and the next line catches it.
        Await.until(() -> viewer.binding.recyclerView.getAdapter() != null || viewer.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertNull(viewer.findViewById(com.google.android.material.R.id.snackbar_text));
        assertEquals(6, viewer.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("On Time", row(viewer.binding.recyclerView, 0).noteText.getText().toString());
        // Only the delay figure with its comma and spaces is checked, because the rest of the
        // title is in Marathi.
        assertTrue(viewer.binding.titleText.getText().toString().contains(", 9 "));
    }

    @Test
    public void lastRunWhenNotRunningTodayThenADateItDoesNotRun() {
        // 11003 leaves on Mon, Wed and Fri, 12201 on Tue, Thu and Sat: one of them ran in the last two days but not today
        DayOfWeek today = LocalDate.now().getDayOfWeek();
        // getValue() >= 6 covers Saturday (6) and Sunday (7). On a Thursday, 11003 is opened and
        // its last run was Wednesday. On a Sunday, its last run was Friday, two days back. On a
        // Monday, 12201 is opened and its last run was Saturday.
        boolean sahyadri = today == DayOfWeek.TUESDAY || today == DayOfWeek.THURSDAY || today.getValue() >= 6;
        Train_Data_Viewer_Spot_Train viewer = sahyadri ? view("11003", "Sahyadri Day Express") : view("12201", "Gujarat Coast Express");
        // The title names the last station and the delay of the chosen train's last run.
        assertEquals(sahyadri ? "Last at Pune, 15 min, running late." : "Last at Vadodara, on time.", viewer.binding.titleText.getText().toString());
        // The first row's title is the first stop's time on that run.
        assertEquals(sahyadri ? "14:10" : "05:45", row(viewer.binding.recyclerView, 0).titleText.getText().toString());

        // Index 0 is today, a day the chosen train does not run.
        pickDate(viewer, 0);
        Await.until(() -> viewer.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        // When no run is found, the snackbar shows try_later and the list's adapter is cleared.
        assertEquals(app.getString(R.string.try_later), ((TextView) viewer.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertNull(viewer.binding.recyclerView.getAdapter());
    }

    @Test
    public void pickASavedTrainFromTheSearchAndTheRecents() {
        // The controller is kept so the home screen can later be paused and resumed to reload its
        // recents.
        ActivityController<Spot_train_home> controller = Robolectric.buildActivity(Spot_train_home.class).setup();
        Spot_train_home home = controller.get();
        // With no train chosen yet, the right panel starts nothing.
        home.binding.rightPanel.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        home.binding.leftPanel.performClick();
        // The left panel starts the search for a result, and its intent is used both to build the
        // picker and to hand the result back.
        IntentForResult search = shadowOf(home).getNextStartedActivityForResult();
        Train_Search_Spot_Train picker = Robolectric.buildActivity(Train_Search_Spot_Train.class, search.intent).setup().get();
        // With no filter, the search lists five trains.
        assertEquals(5, picker.binding.recyclerView.getAdapter().getItemCount());
        // A query that matches nothing hides the list as INVISIBLE instead of showing an empty
        // one.
        picker.binding.editText.setText("zzz");
        assertEquals(View.INVISIBLE, picker.binding.recyclerView.getVisibility());
        picker.binding.editText.setText("Ghat");
        assertEquals(View.VISIBLE, picker.binding.recyclerView.getVisibility());
        assertEquals(1, picker.binding.recyclerView.getAdapter().getItemCount());
        // Laying the list out gives it a size, so it creates child views and
        // findViewHolderForAdapterPosition(0) returns a holder.
        picker.binding.recyclerView.layout(0, 0, 480, 800);
        picker.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // The picker's result intent is delivered to home as if the picker had finished.
        shadowOf(home).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The title is the train name followed by its number in parentheses.
        assertEquals("Ghat Weekend Express(12203)", home.binding.titleText.getText().toString());
        home.binding.rightPanel.performClick();
        assertEquals("12203", shadowOf(home).getNextStartedActivity().getStringExtra("train_number"));

        // Pausing and resuming makes home reload its recents, which now hold the picked train.
        // Idling the looper lets the posted work run.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        home.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // This start is read from the application's shadow, not from home's.
        assertEquals("Ghat Weekend Express", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("train_name"));

        // The image clears the chosen train, and the title goes back to the select_train_hint
        // text.
        home.binding.imageView.performClick();
        assertEquals(app.getString(R.string.select_train_hint), home.binding.titleText.getText().toString());
        // The subtitle clears the recents, after which the list has no adapter.
        home.binding.subtitleText.performClick();
        assertNull(home.binding.recyclerView.getAdapter());
        // The recents store is opened directly to check that the first list returned by
        // getSpotTrains is empty after clearing.
        assertEquals(0, ((java.util.ArrayList) new SpotTrainLanvoTec(app, "recent_data_train_spot", null, 1).getSpotTrains().get(0)).size());
    }
}
