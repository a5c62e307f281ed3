/*
 * Robolectric tests that drive the local-train screens end to end: the station lists on
 * Home_from_local, the train list in From_Local_Train_Viewer with its tabs and filter sheet,
 * Train_details, and the destination picker PickFromStation_pass. Each test opens a screen with
 * open and string extras, waits with waitFor where the screen loads in the background, clicks rows
 * built by row or clickChild, and checks the Intent the screen started with next. setUp copies the
 * bundled database and stores English as the language before each test. The marathi test overrides
 * that language before it opens its screen. The counts and names asserted come from that bundled
 * data.
 */
package com.gartetro.mumbailocaltrain.Local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.Local.From.From_Local_Train_Viewer;
import com.gartetro.mumbailocaltrain.Local.From.Home_from_local;
import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.PickFromStation_pass;
import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.TrainView;
import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.Train_details;
import com.gartetro.mumbailocaltrain.MainDb;
import com.gartetro.mumbailocaltrain.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs under Robolectric, so activities are created on a simulated main thread and the Intents
 * they start are recorded by their shadows instead of opening screens.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalTrainsTest {
    // The splash copies the bundled database into place before any screen opens it.
    @Before
    public void setUp() throws Exception {
        // Also stores "en" as the language preference, so the English station names asserted below
        // hold; marathiNamesTheTrainsInMarathi stores "mr" afterwards.
        MainDb.install("en");
    }

    // Lets the screens' loader threads finish and their results reach the main thread.
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 150 times with 20 ms sleeps, about three seconds in all, and returns
        // quietly on timeout, so a screen that never loads fails at the assertion after the call,
        // not here.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Idling runs the callbacks the loader posted to the main thread, so the condition can
            // turn true on the next check.
            ShadowLooper.idleMainLooper();
        }
    }

    // A list row as its adapter builds it, whether or not the list has laid it out.
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder of the row's view type is created and bound, so click listeners set while
        // binding are attached even when the RecyclerView has laid out no children.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Takes the oldest start the activity has not yet handed out, so consecutive calls check
     * consecutive launches; with nothing started, started is null and the next line throws
     * NullPointerException.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * Extras come as key/value pairs: open(X, "a", "1") puts extra "a" = "1", and an odd count
     * throws ArrayIndexOutOfBoundsException on the last key. setup() takes the activity through
     * create, start and resume, so its views exist when it is returned.
     */
    static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The group is expanded first because a child of a collapsed group has no place in the flat
     * list. Its packed (group, child) position is then turned into the flat index that
     * performItemClick needs, so the screen's child-click handling gets that group and child.
     */
    static void clickChild(ExpandableListView list, int group, int child) {
        list.expandGroup(group);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
    }

    @Test
    public void lineStationsOpenTheTrainsTowardsATerminusOrThePicker() throws Exception {
        Home_from_local activity = open(Home_from_local.class, "type local", "1");
        ExpandableListView list = activity.findViewById(R.id.expandableList);
        // The line list loads on a loader thread, so the adapter is awaited before anything is
        // counted. Six stations are expected, with Dadar third.
        waitFor(() -> list.getExpandableListAdapter() != null);
        assertEquals(6, list.getExpandableListAdapter().getGroupCount());
        assertEquals("Dadar", list.getExpandableListAdapter().getGroup(2));
        // Dadar's termini on lines 1 and 2, then "somewhere else"
        assertEquals(5, list.getExpandableListAdapter().getChildrenCount(2));
        // Child 0 of Dadar opens the viewer toward Borivali. Child 4, the last of the five, hands
        // Dadar to the picker instead.
        clickChild(list, 2, 0);
        Intent viewer = next(activity, From_Local_Train_Viewer.class);
        assertEquals("Dadar", viewer.getStringExtra("from_local_station"));
        assertEquals("Borivali", viewer.getStringExtra("ter_sta"));
        clickChild(list, 2, 4);
        assertEquals("Dadar", next(activity, PickFromStation_pass.class).getStringExtra("from"));

        activity.findViewById(R.id.cardFirst).performClick();
        // The adapter already exists from the first load, so the wait is on the new card's 22
        // groups rather than on the adapter.
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 22);
        EditText search = activity.findViewById(R.id.searchInput);
        // Counts are checked right after setText without waiting, so the filter applies as the
        // text changes: "th" leaves only Thane and "zz" leaves no group.
        search.setText("th");
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals("Thane", list.getExpandableListAdapter().getGroup(0));
        search.setText("zz");
        assertEquals(0, list.getExpandableListAdapter().getGroupCount());
        // Clearing the search brings back all 22 groups.
        activity.findViewById(R.id.image).performClick();
        assertEquals(22, list.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void theTransHarbourCardListsItsStationsWhoseTrainsList() throws Exception {
        Home_from_local activity = open(Home_from_local.class, "type local", "1");
        ExpandableListView list = activity.findViewById(R.id.expandableList);
        activity.findViewById(R.id.cardFifth).performClick();
        // Waits for an adapter and three groups together, since the click may come before any list
        // has loaded.
        waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 3);
        assertEquals("Airoli", list.getExpandableListAdapter().getGroup(0));
        clickChild(list, 0, 0);
        Intent viewer = next(activity, From_Local_Train_Viewer.class);
        assertEquals("Ghansoli", viewer.getStringExtra("ter_sta"));
        // The viewer is opened directly with the extras the click produced; Airoli toward Ghansoli
        // is expected to list two trains.
        RecyclerView trains = open(From_Local_Train_Viewer.class, "from_local_station", "Airoli", "ter_sta", "Ghansoli").findViewById(R.id.list3);
        assertEquals(2, trains.getAdapter().getItemCount());
    }

    @Test
    public void viewerListsTheTrainsWithFastAndSlowTabsAndRemembersTheStation() throws Exception {
        From_Local_Train_Viewer viewer = open(From_Local_Train_Viewer.class, "from_local_station", "Dadar", "ter_sta", "Borivali");
        RecyclerView list = viewer.findViewById(R.id.list3);
        // With no tab chosen the list holds all seven Dadar-to-Borivali trains. section4 and
        // section6 show 2 and 5 of them, and 2 + 5 = 7.
        assertEquals(7, list.getAdapter().getItemCount());
        viewer.findViewById(R.id.section4).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        viewer.findViewById(R.id.section6).performClick();
        assertEquals(5, list.getAdapter().getItemCount());
        // Row 0 of the section6 tab carries train number 90001 into Train_details.
        row(list, 0).performClick();
        assertEquals("90001", next(viewer, Train_details.class).getStringExtra("train_number"));

        // A new home screen shows the pair the viewer was opened with as its only recent entry.
        // Clicking that entry reopens the viewer toward Borivali.
        Home_from_local home = open(Home_from_local.class, "type local", "1");
        RecyclerView recents = home.findViewById(R.id.recycler);
        assertEquals(1, recents.getAdapter().getItemCount());
        row(recents, 0).performClick();
        assertEquals("Borivali", next(home, From_Local_Train_Viewer.class).getStringExtra("ter_sta"));

        // Marine Lines has no platform: the row's first and last stations still read without quotes
        View marine = row(open(From_Local_Train_Viewer.class, "from_local_station", "Marine Lines", "ter_sta", "Borivali").findViewById(R.id.list3), 0);
        // The from label, a space and the to label are joined, so this one check covers the text
        // of both the first-station and the last-station label.
        assertEquals("CHURCHGATE - BORIVALI", ((TextView) marine.findViewById(R.id.from)).getText() + " " + ((TextView) marine.findViewById(R.id.to)).getText());
    }

    /**
     * The filter sheet is tried twice. A first-and-last pair that matches no train keeps all seven
     * trains, and the second round expects the list to narrow to one.
     */
    @Test
    public void aStationFilterWithNoMatchFallsBackToEveryTrain() throws Exception {
        From_Local_Train_Viewer viewer = open(From_Local_Train_Viewer.class, "from_local_station", "Dadar", "ter_sta", "Borivali");
        RecyclerView list = viewer.findViewById(R.id.list3);
        viewer.findViewById(R.id.section1).performClick();
        // The sheet is fetched as the latest dialog, so it must be fetched again after every
        // section1 click.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // First stations are Churchgate and Dadar, last ones Borivali and Andheri: no train runs Dadar to Andheri.
        row(sheet.findViewById(R.id.recyclerMenu), 1).performClick();
        // Row 1 of the second menu is picked as the last station and, with the first-station pick
        // above, makes a pair no train runs.
        row(sheet.findViewById(R.id.recyclerMenu2), 1).performClick();
        sheet.findViewById(R.id.apply).performClick();
        assertEquals(7, list.getAdapter().getItemCount());
        // The second round picks only row 1 of the last-station menu, and the single train
        // expected shows that a matching filter is applied.
        viewer.findViewById(R.id.section1).performClick();
        sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        row(sheet.findViewById(R.id.recyclerMenu2), 1).performClick();
        sheet.findViewById(R.id.apply).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void marathiNamesTheTrainsInMarathi() throws Exception {
        // Stores "mr" over the "en" set in setUp, so the viewer reads Marathi. The station extras
        // are then given in that script, together with main_C.
        MainDb.lang("mr");
        From_Local_Train_Viewer viewer = open(From_Local_Train_Viewer.class, "from_local_station", "दादर", "ter_sta", "बोरिवली", "main_C", "y");
        RecyclerView list = viewer.findViewById(R.id.list3);
        TextView title = row(list, 0).findViewById(R.id.outlet);
        assertEquals("बोरिवली स्लो (S)", title.getText().toString());
    }

    @Test
    public void trainDetailsListTheStopsAndShareTheTrain() throws Exception {
        // 90001 is the train the viewer's first row opened above. Its stop list is expected to
        // have six groups.
        Train_details details = open(Train_details.class, "train_number", "90001");
        ExpandableListView stops = details.findViewById(R.id.train_details_list);
        assertEquals(6, stops.getExpandableListAdapter().getGroupCount());
        // Child 2 of the third stop opens the viewer from Dadar toward Thane. Child 4 sends Dadar
        // to the destination picker, as the line list's last child does.
        clickChild(stops, 2, 2);
        Intent viewer = next(details, From_Local_Train_Viewer.class);
        assertEquals("Dadar", viewer.getStringExtra("from_local_station"));
        assertEquals("Thane", viewer.getStringExtra("ter_sta"));
        clickChild(stops, 2, 4);
        assertEquals("Dadar", next(details, PickFromStation_pass.class).getStringExtra("from"));
        // content_panel starts a share Intent, and only its action and subject are checked, not a
        // target class.
        details.findViewById(R.id.content_panel).performClick();
        Intent share = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT).contains("90001"));
    }

    @Test
    public void somewhereElsePicksTheDestinationAndSearchesTheTrains() throws Exception {
        PickFromStation_pass picker = open(PickFromStation_pass.class, "from", "Dadar");
        RecyclerView list = picker.findViewById(R.id.searchBarItems);
        // The picker starts with all 22 stations, and "tha" narrows them to one.
        assertEquals(22, list.getAdapter().getItemCount());
        ((EditText) picker.findViewById(R.id.searchBarInput)).setText("tha");
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TrainView.class.getName(), search.getComponent().getClassName());
        assertEquals("Dadar", search.getStringExtra("from_station"));
        assertEquals("Thane", search.getStringExtra("to_station"));
        // No time was chosen, so the search carries an empty string rather than leaving the extra
        // absent.
        assertEquals("", search.getStringExtra("time"));
    }
}
