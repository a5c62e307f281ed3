/*
 * Tests the train-schedule viewer, search and home screens under Robolectric. Before each test the
 * language is set to English and the express database is copied from assets. The viewer is opened
 * for trip 1 and one stop's name and times are checked. The search is filtered down to one train,
 * and the extras it returns are checked. The home screen is handed a search result directly, then
 * reopens that trip from its recents after a pause and resume.
 */
package com.gartetro.mumbailocaltrain.Express.Train_Schedule;

import static com.gartetro.mumbailocaltrain.Express.Express_Search.ExpressSearchTest.laidOut;
import static com.gartetro.mumbailocaltrain.Express.Express_Search.ExpressSearchTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.database.ExpressDbHelper;

import com.gartetro.mumbailocaltrain.MainDb;
import com.gartetro.mumbailocaltrain.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TrainScheduleTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Both steps come before any screen is built, because each test's activity reads the
        // language and the database when it is created.
        MainDb.lang("en");
        new ExpressDbHelper(app).copyFromAssets();
    }

    @Test
    public void viewerListsTheTripsStopsWithTimes() {
        // The trip id "1" is the only extra the viewer receives.
        Train_Data_Viewer_Schedule_Train viewer = Robolectric.buildActivity(Train_Data_Viewer_Schedule_Train.class,
                new Intent(app, Train_Data_Viewer_Schedule_Train.class).putExtra("trip_id", "1")).setup().get();
        RecyclerView list = laidOut(viewer.binding.recyclerView);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Lonavala", text(list, 4, R.id.express_timeline_holder_station_name));
        // Row 4, Lonavala, arrives at 08:50 AM and departs at 08:52 AM, a two-minute halt.
        assertEquals("08:50 AM", text(list, 4, R.id.express_timeline_holder_arrival));
        assertEquals("08:52 AM", text(list, 4, R.id.express_timeline_holder_departure));
    }

    @Test
    public void searchFiltersTheTrainsAndReturnsTheTappedOne() {
        Train_Search_Schedule search = Robolectric.buildActivity(Train_Search_Schedule.class).setup().get();
        RecyclerView list = laidOut(search.binding.recyclerView);
        // With no filter, the search lists five trains.
        assertEquals(5, list.getAdapter().getItemCount());
        search.binding.searchField.setText("zzz");
        // A query with no match hides the list as INVISIBLE.
        assertEquals(View.INVISIBLE, list.getVisibility());
        search.binding.searchField.setText("godav");
        assertEquals(View.VISIBLE, list.getVisibility());
        // The list is laid out again after filtering, so the holder at position 0 exists for the
        // click.
        laidOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        // Tapping the row sets the result intent with the train's name, number and trip id.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent result = shadowOf(search).getResultIntent();
        assertEquals("Godavari Night Mail", result.getStringExtra("train_name"));
        assertEquals("12101", result.getStringExtra("train_number"));
        assertEquals("3", result.getStringExtra("trip_id"));
    }

    @Test
    public void recentReopensTheSameTrip() {
        ActivityController<Train_schedule_home> controller = Robolectric.buildActivity(Train_schedule_home.class).setup();
        Train_schedule_home home = controller.get();
        home.binding.leftPanel.performClick();
        Intent search = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Train_Search_Schedule.class.getName(), search.getComponent().getClassName());
        // The search result is supplied by hand, so this test does not depend on the search
        // screen.
        shadowOf(home).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("train_name", "Godavari Night Mail")
                .putExtra("train_number", "12101").putExtra("trip_id", "3"));
        home.binding.rightPanel.performClick();
        assertEquals("3", shadowOf(home).getNextStartedActivity().getStringExtra("trip_id"));
        // Pausing and resuming reloads the recents, which now hold the returned trip.
        controller.pause().resume();
        laidOut(home.binding.recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The recent row's start is read from the application's shadow, and it carries all three
        // extras unchanged.
        Intent recent = shadowOf(app).getNextStartedActivity();
        assertEquals("12101", recent.getStringExtra("train_number"));
        assertEquals("Godavari Night Mail", recent.getStringExtra("train_name"));
        assertEquals("3", recent.getStringExtra("trip_id"));
    }
}
