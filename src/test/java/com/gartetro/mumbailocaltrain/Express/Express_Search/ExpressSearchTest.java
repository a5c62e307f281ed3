/*
 * Tests the express-train flow under Robolectric: picking stations and a weekday on
 * Express_Trains, the search result list, the station picker's filter, the stop timeline and the
 * stored recent searches. Before each test the language is reset to en and the express database is
 * copied from assets. Lists are forced through measure and layout by laidOut so their rows get
 * holders, and text reads those rows through findViewHolderForAdapterPosition.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.ExpressDbHelper;

import com.gartetro.mumbailocaltrain.MainDb;
import com.gartetro.mumbailocaltrain.Markers;
import com.gartetro.mumbailocaltrain.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ExpressSearchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        MainDb.lang("en");
        new ExpressDbHelper(app).copyFromAssets();
    }

    /**
     * Builds the intent Express_Train_Search reads: the start and end station names, plus the
     * weekday under time.
     */
    private static Intent search(String from, String to, String day) {
        return new Intent(RuntimeEnvironment.getApplication(), Express_Train_Search.class)
                .putExtra("from_station", from).putExtra("to_station", to).putExtra("time", day);
    }

    /**
     * Waits up to 200 rounds of 10 ms plus a main-looper idle, about 2 s, for the adapter to be
     * set, then lays the list out so its rows get holders.
     */
    private static RecyclerView results(Express_Train_Search screen) throws InterruptedException {
        for (int i = 0; i < 200 && screen.binding.resultsList.getAdapter() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return laidOut(screen.binding.resultsList);
    }

    public static RecyclerView laidOut(RecyclerView list) {
        // RecyclerView binds no holders until it is measured and laid out, so a fixed 480 by 2000
        // px box lets rows inside it get holders that findViewHolderForAdapterPosition can return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    public static String text(RecyclerView list, int row, int id) {
        // Works only for a row that has been laid out; otherwise findViewHolderForAdapterPosition
        // returns null.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedStationsAndWeekdayListTheTrainsRunningThatDay() throws Exception {
        ActivityController<Express_Trains> controller = Robolectric.buildActivity(Express_Trains.class).setup();
        Express_Trains trains = controller.get();
        // The from picker's answer is sent under MESSAGE1 and the to picker's under MESSAGE,
        // matching the key each result handler reads.
        trains.binding.titleText.performClick();
        Intent picker = shadowOf(trains).getNextStartedActivityForResult().intent;
        assertEquals(PickFromStation_Express.class.getName(), picker.getComponent().getClassName());
        shadowOf(trains).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("MESSAGE1", "Mumbai CSMT"));
        trains.binding.subtitleText.performClick();
        picker = shadowOf(trains).getNextStartedActivityForResult().intent;
        shadowOf(trains).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "Pune"));
        controller.pause().resume();
        // The icon swaps the stations: after one click and a pause/resume the from field reads
        // Pune, and the second click swaps them back before the search.
        trains.binding.icon.performClick();
        controller.pause().resume();
        assertEquals("Pune", trains.binding.titleText.getText().toString());
        trains.binding.icon.performClick();
        trains.binding.statusText.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 0 is January; the chosen day is a Monday, which
        // the card passes on as Mon.
        dialog.updateDate(2024, 0, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        trains.binding.card.performClick();
        Intent intent = shadowOf(trains).getNextStartedActivity();
        assertEquals("Mon", intent.getStringExtra("time"));

        RecyclerView list = results(Robolectric.buildActivity(Express_Train_Search.class, intent).setup().get());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Sahyadri Day Express", text(list, 1, R.id.express_station_result_holder_train_name));
        assertEquals("3 hr 30 min", text(list, 1, R.id.express_station_result_holder_duration));
        // The row click starts the viewer through the application context, so it is read from
        // shadowOf(app), with the trip id and the source station as extras.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals("2", viewer.getStringExtra("trip_id"));
        assertEquals("Mumbai CSMT", viewer.getStringExtra("src"));
    }

    @Test
    public void stationPickerFiltersAsYouTypeAndReturnsTheTappedStation() {
        PickToStation_Express picker = Robolectric.buildActivity(PickToStation_Express.class).setup().get();
        // lona leaves one match whose subtitle is its code; tapping it returns the full name under
        // MESSAGE, and lonaz matches nothing, which hides the list as INVISIBLE.
        picker.binding.editText.setText("lona");
        RecyclerView list = laidOut(picker.binding.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("LNL", text(list, 0, R.id.express_station_list_holder_subtitle));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Lonavala", shadowOf(picker).getResultIntent().getStringExtra("MESSAGE"));
        picker.binding.editText.setText("lonaz");
        assertEquals(View.INVISIBLE, list.getVisibility());
    }

    @Test
    public void noTrainOnTheDayPickedLeavesTheListEmpty() throws Exception {
        // A pair with no train on Mon still gets an adapter, just with zero rows.
        RecyclerView list = results(Robolectric.buildActivity(Express_Train_Search.class,
                search("Mumbai Central", "Surat", "Mon")).setup().get());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void viewerShowsEveryStopWithItsTimes() {
        // Under mr the viewer prints station names and digits in Devanagari while the AM/PM marker
        // stays Latin, as in row 2's departure; row 1's name takes the stroke color.
        MainDb.lang("mr");
        Express_Train_Viewer viewer = Robolectric.buildActivity(Express_Train_Viewer.class,
                new Intent(app, Express_Train_Viewer.class).putExtra("trip_id", "3").putExtra("train_number", "12101")
                        .putExtra("name", "Godavari Night Mail").putExtra("src", "Thane").putExtra("dst", "Nashik Road")).setup().get();
        RecyclerView list = laidOut(viewer.binding.recyclerView);
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("नाशिक रोड", text(list, 5, R.id.express_timeline_holder_station_name));
        assertEquals("१०:४७ PM", text(list, 2, R.id.express_timeline_holder_departure));
        assertEquals(app.getColor(R.color.stroke_color), ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.express_timeline_holder_station_name)).getCurrentTextColor());
        // the alighting row's holder, reused for a stop on the way, shows the plain marker again
        assertEquals(app.getColor(R.color.stroke_color), (int) Markers.circle(Markers.reused(list, 5, 3).findViewById(R.id.express_timeline_line)));
    }

    @Test
    public void recentSearchRunsAgainAndClears() {
        // Running one search from Dadar to Surat with an empty day is enough for a new
        // Express_Trains to show overlayFrame and a row 0 that relaunches that pair.
        Robolectric.buildActivity(Express_Train_Search.class, search("Dadar", "Surat", "")).setup();
        Express_Trains trains = Robolectric.buildActivity(Express_Trains.class).setup().get();
        RecyclerView list = laidOut(trains.binding.list);
        assertEquals(View.VISIBLE, trains.binding.overlayFrame.getVisibility());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals("Dadar", again.getStringExtra("from_station"));
        assertEquals("Surat", again.getStringExtra("to_station"));
        // timeText clears the stored searches: the list loses its adapter and the my_expres_recent
        // store holds none.
        trains.binding.timeText.performClick();
        assertNull(list.getAdapter());
        assertEquals(0, new app.lanvotec.RecentExpressDbHelper(app, "my_expres_recent", null, 1).getStations().size());
    }
}
