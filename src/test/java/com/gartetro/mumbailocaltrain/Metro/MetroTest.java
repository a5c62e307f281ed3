package com.gartetro.mumbailocaltrain.Metro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartetro.mumbailocaltrain.Metro.Activity.Activty.Metro_Home;
import com.gartetro.mumbailocaltrain.Metro.Activity.Activty.Metro_Line_Picker;
import com.gartetro.mumbailocaltrain.Metro.Activity.Activty.Metro_Train_Search;
import com.gartetro.mumbailocaltrain.Metro.Activity.Activty.Metro_Train_Viewer;
import com.gartetro.mumbailocaltrain.Metro.Activity.Activty.Metro_web_view;
import com.gartetro.mumbailocaltrain.Metro.Activity.Line_1.PickFromStation_Metro_line_1;
import com.gartetro.mumbailocaltrain.Metro.Activity.Line_1.PickFromStation_pass_metro_line_1;
import com.gartetro.mumbailocaltrain.Metro.Activity.Line_1.PickToStation_Metro_line_1;
import com.gartetro.mumbailocaltrain.Metro.Activity.Line_2.PickFromStation_Metro_line_2;
import com.gartetro.mumbailocaltrain.Metro.Activity.Line_2.PickFromStation_pass_metro_line_2;
import com.gartetro.mumbailocaltrain.Metro.Activity.Line_2.PickToStation_Metro_line_2;
import com.gartetro.mumbailocaltrain.MainDb;
import com.gartetro.mumbailocaltrain.R;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Metro lines 1 and 2, driven from the line picker through their tabs, pickers and train lists. */
@RunWith(RobolectricTestRunner.class)
public class MetroTest {
    /**
     * Set before each test from install, so it is the application whose databases were just
     * copied.
     */
    private Application app;

    @Before
    public void installDatabases() throws Exception {
        app = MainDb.install("en");
        MainDb.copy("metro_fare_line_1.db");
    }

    /**
     * Takes the oldest start the activity has not yet handed out; when nothing was started the
     * next line throws NullPointerException.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The same check against the application's record of started activities, used for launches
     * from the pass picker and from the train cards.
     */
    private Intent nextFromApp(Class<?> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Every extra is compared as a string: type and line_id are values such as "1", and time is ""
     * when no time was picked.
     */
    private static void assertSearch(Intent search, String from, String to, String type, String line, String time) {
        assertEquals(from, search.getStringExtra("from_station"));
        assertEquals(to, search.getStringExtra("to_station"));
        assertEquals(type, search.getStringExtra("type"));
        assertEquals(line, search.getStringExtra("line_id"));
        assertEquals(time, search.getStringExtra("time"));
    }

    /**
     * Scrolls first and idles so the layout pass binds a holder at that position;
     * findViewHolderForAdapterPosition gives null for a row with no holder, and the click would
     * then throw.
     */
    private static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void clickChild(ExpandableListView list, int group, int child) {
        list.expandGroup(group);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Idles first so a snackbar shown through a posted message is attached to the window. Returns
     * null when no snackbar text view is present.
     */
    private static String snackbar(Activity activity) {
        ShadowLooper.idleMainLooper();
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * After setup() resumes the activity, the ViewPager is moved to the page and the looper idled,
     * so that page's fragment has its view before the tests look for it.
     */
    private ActivityController<Metro_Home> home(String line, int page) {
        ActivityController<Metro_Home> controller = Robolectric.buildActivity(Metro_Home.class,
                new Intent(app, Metro_Home.class).putExtra("line_type", line)).setup();
        ((ViewPager) controller.get().findViewById(R.id.view_pager2)).setCurrentItem(page);
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /**
     * Returns the first fragment of the requested class that the support manager holds. It throws
     * AssertionError with the class name when none is attached, for example when that page was
     * never created.
     */
    private static Fragment tab(ActivityController<Metro_Home> home, Class<?> type) {
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type.getName());
    }

    /** Picks a station through a real picker screen and hands its result back to the tab. */
    private static void pick(ActivityController<Metro_Home> home, Fragment tab, int field, Class<? extends Activity> picker, int row) {
        // The field click must start the given picker. The captured request is used both to build
        // the picker and to hand back its result.
        tab.getView().findViewById(field).performClick();
        Intent request = next(home.get(), picker);
        Activity screen = Robolectric.buildActivity(picker, request).setup().get();
        // PickTo screens use a different list id from the other pickers, chosen by the class-name
        // prefix.
        RecyclerView list = screen.findViewById(picker.getSimpleName().startsWith("PickTo") ? R.id.recycler_pick_to_metro : R.id.searchListItems);
        clickRow(list, row);
        // The row click must finish the picker, or there would be no result to deliver.
        assertTrue(screen.isFinishing());
        // Delivers the picker's result code and Intent to Metro_Home as if the picker had
        // returned, so the activity's result handling runs with the picked station.
        shadowOf(home.get()).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Cycles the activity through pause and resume so any update done on resume runs before
        // the next step.
        home.pause().resume();
    }

    @Test
    public void pickerCardsOpenTheWebPagesWhoseBackStepsThroughHistory() {
        Metro_Line_Picker picker = Robolectric.buildActivity(Metro_Line_Picker.class).setup().get();
        int[] cards = {R.id.card4, R.id.card1, R.id.card5, R.id.card6};
        String[] pages = {"google.com/maps", "fare-table", "offences-penalties", "card-reload"};
        Intent page = null;
        // Each card must start Metro_web_view with a link containing its page part. The last
        // Intent, for card reload, is then opened to check the title and loaded page.
        for (int i = 0; i < cards.length; i++) {
            picker.findViewById(cards[i]).performClick();
            page = next(picker, Metro_web_view.class);
            assertTrue(page.getStringExtra("link").contains(pages[i]));
        }
        Metro_web_view web = Robolectric.buildActivity(Metro_web_view.class, page).setup().get();
        assertEquals(app.getString(R.string.card_reload_link_in_app), web.getSupportActionBar().getTitle());
        WebView view = web.findViewById(R.id.webView);
        assertEquals("https://www.mmmocl.co.in/card-reload.html", shadowOf(view).getLastLoadedUrl());

        // When the WebView has history, back steps one page and the activity stays open. When it
        // has none, the same key finishes the activity.
        shadowOf(view).setCanGoBack(true);
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadowOf(view).setCanGoBack(false);
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }

    @Test
    public void lineCardsOpenTheLineHomeWithItsTabs() {
        Metro_Line_Picker picker = Robolectric.buildActivity(Metro_Line_Picker.class).setup().get();
        int[] cards = {R.id.card2, R.id.card3};
        int[] tabs = {3, 2};
        for (int i = 0; i < 2; i++) {
            picker.findViewById(cards[i]).performClick();
            Intent intent = next(picker, Metro_Home.class);
            assertEquals(String.valueOf(i + 1), intent.getStringExtra("line_type"));
            Metro_Home home = Robolectric.buildActivity(Metro_Home.class, intent).setup().get();
            ViewPager pager = home.findViewById(R.id.view_pager2);
            assertEquals(tabs[i], pager.getAdapter().getCount());
        }
    }

    @Test
    public void lineOneStationTabSearchesTowardsATerminalOrPicksADestination() {
        ActivityController<Metro_Home> home = home("1", 0);
        View tab = tab(home, app.metro.ui.MetroHomeFragment.class).getView();
        ExpandableListView list = tab.findViewById(R.id.searchExpandableList);
        assertEquals(6, list.getExpandableListAdapter().getGroupCount());
        assertEquals("Andheri", list.getExpandableListAdapter().getGroup(2));
        clickChild(list, 2, 1);
        assertSearch(next(home.get(), Metro_Train_Search.class), "Andheri", "Ghatkopar", "1", "1", "");
        clickChild(list, 2, 2);
        assertEquals("Andheri", next(home.get(), PickFromStation_pass_metro_line_1.class).getStringExtra("from"));

        ((TextView) tab.findViewById(R.id.searchEdit)).setText("saki");
        // "saki" leaves one group, now at index 0, and its child 0 searches toward Versova.
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        clickChild(list, 0, 0);
        assertSearch(next(home.get(), Metro_Train_Search.class), "Saki Naka", "Versova", "1", "1", "");

        // Two searches were made from this tab, but after resume the recents list holds one entry,
        // the latest pair.
        home.pause().resume();
        RecyclerView recents = tab.findViewById(R.id.recycler);
        assertEquals(1, recents.getAdapter().getItemCount());
        clickRow(recents, 0);
        assertSearch(next(home.get(), Metro_Train_Search.class), "Saki Naka", "Versova", "1", "1", "");
    }

    @Test
    public void passPickerSearchesFromTheGivenStation() {
        Activity pass = Robolectric.buildActivity(PickFromStation_pass_metro_line_1.class,
                new Intent(app, PickFromStation_pass_metro_line_1.class).putExtra("from", "Andheri")).setup().get();
        RecyclerView list = pass.findViewById(R.id.searchBarItems);
        // Starting from Andheri, the list shows six stations. Row 5 searches toward Ghatkopar with
        // type "2". Row 2, Andheri itself, starts nothing and shows the same_stations snackbar.
        assertEquals(6, list.getAdapter().getItemCount());
        clickRow(list, 5);
        assertSearch(nextFromApp(Metro_Train_Search.class), "Andheri", "Ghatkopar", "2", "1", "");
        clickRow(list, 2);
        // getNextStartedActivity gives null when nothing was started, so this shows that the click
        // launched no search.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.same_stations), snackbar(pass));
    }

    @Test
    public void lineOneAToBSearchesThePickedStationsAtThePickedTime() {
        ActivityController<Metro_Home> home = home("1", 1);
        Fragment tab = tab(home, app.metro.ui.MetroAtoBFragment.class);
        // Row 2 of the from picker and row 5 of the to picker are picked through real picker
        // screens, giving Andheri and Ghatkopar.
        pick(home, tab, R.id.stationTextFirst, PickFromStation_Metro_line_1.class, 2);
        pick(home, tab, R.id.stationTextSecond, PickToStation_Metro_line_1.class, 5);
        View view = tab.getView();
        assertEquals("Andheri", text(view, R.id.stationTextFirst));
        assertEquals("Ghatkopar", text(view, R.id.stationTextSecond));

        view.findViewById(R.id.stationTextFourth).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets 10:00 on the dialog and the positive button confirms it, so the search
        // carries "10:00".
        dialog.updateTime(10, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        view.findViewById(R.id.card).performClick();
        assertSearch(next(home.get(), Metro_Train_Search.class), "Andheri", "Ghatkopar", "2", "1", "10:00");
        // The icon swaps the two stations, and the swap is still shown after a pause and resume.
        view.findViewById(R.id.icon).performClick();
        assertEquals("Ghatkopar", text(view, R.id.stationTextFirst));

        home.pause().resume();
        assertEquals("Ghatkopar", text(view, R.id.stationTextFirst));
        RecyclerView recents = view.findViewById(R.id.stationRecycler);
        assertEquals(1, recents.getAdapter().getItemCount());
        // A search started from the recent entry repeats the pair but carries an empty time, not
        // the 10:00 picked earlier.
        clickRow(recents, 0);
        assertSearch(next(home.get(), Metro_Train_Search.class), "Andheri", "Ghatkopar", "2", "1", "");
        // After stationTextThird the recents list has no adapter at all, not an empty one.
        view.findViewById(R.id.stationTextThird).performClick();
        assertNull(recents.getAdapter());
    }

    @Test
    public void aToBWithTheSameStationTwiceSearchesNothing() {
        ActivityController<Metro_Home> home = home("1", 1);
        Fragment tab = tab(home, app.metro.ui.MetroAtoBFragment.class);
        pick(home, tab, R.id.stationTextFirst, PickFromStation_Metro_line_1.class, 2);
        // Picking row 2 in both pickers gives the same station twice. The search card then starts
        // nothing and shows the sameStation message.
        pick(home, tab, R.id.stationTextSecond, PickToStation_Metro_line_1.class, 2);
        tab.getView().findViewById(R.id.card).performClick();
        assertNull(shadowOf(home.get()).getNextStartedActivity());
        assertEquals(app.getString(R.string.sameStation), snackbar(home.get()));
    }

    @Test
    public void fareTabShowsTheFareOfTheTicketType() {
        ActivityController<Metro_Home> home = home("1", 2);
        Fragment tab = tab(home, app.ralbevio.RalbeVioLine1Fragment.class);
        View view = tab.getView();
        // The stations here are delivered by hand: the from picker's result is read under MESSAGE1
        // and the to picker's under MESSAGE.
        view.findViewById(R.id.spinnerTextSecond).performClick();
        shadowOf(home.get()).receiveResult(next(home.get(), PickFromStation_Metro_line_1.class), Activity.RESULT_OK,
                new Intent().putExtra("MESSAGE1", "Andheri"));
        view.findViewById(R.id.spinnerTextThird).performClick();
        shadowOf(home.get()).receiveResult(next(home.get(), PickToStation_Metro_line_1.class), Activity.RESULT_OK,
                new Intent().putExtra("MESSAGE", "Ghatkopar"));
        home.pause().resume();
        // The icon swaps the stations, and the swapped text is read only after a pause and resume;
        // the second click swaps them back before the fare is taken.
        view.findViewById(R.id.icon).performClick();
        home.pause().resume();
        assertEquals("Ghatkopar", text(view, R.id.spinnerTextSecond));
        view.findViewById(R.id.icon).performClick();

        // rowSixth shows the fare card and fills the fare: ₹ 20 with the spinner's default choice,
        // and ₹ 1250 after selecting item 3 and tapping again.
        view.findViewById(R.id.rowSixth).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.spinnerCardSecond).getVisibility());
        assertEquals("₹ 20", text(view, R.id.spinnerTextFirst));
        ((Spinner) view.findViewById(R.id.spinner)).setSelection(3);
        view.findViewById(R.id.rowSixth).performClick();
        assertEquals("₹ 1250", text(view, R.id.spinnerTextFirst));
    }

    @Test
    public void lineTwoStationTabSearchesFilteredStationsAndPicksADestination() {
        ActivityController<Metro_Home> home = home("2", 0);
        View tab = tab(home, app.metroline2.MetroLineTwoFragment.class).getView();
        ExpandableListView list = tab.findViewById(R.id.searchExpandableList);
        assertEquals(5, list.getExpandableListAdapter().getGroupCount());
        clickChild(list, 0, 0);
        assertSearch(next(home.get(), Metro_Train_Search.class), "Dahisar East", "Andheri West", "1", "2", "");

        ((TextView) tab.findViewById(R.id.searchEdit)).setText("gore");
        // "gore" leaves only Goregaon West, whose child 2 opens the pass picker from that station.
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        clickChild(list, 0, 2);
        assertEquals("Goregaon West", next(home.get(), PickFromStation_pass_metro_line_2.class).getStringExtra("from"));
        // The image clears the filter, bringing back all five groups. Group 4, Andheri West, then
        // searches back toward Dahisar East.
        tab.findViewById(R.id.image).performClick();
        assertEquals(5, list.getExpandableListAdapter().getGroupCount());
        clickChild(list, 4, 0);
        assertSearch(next(home.get(), Metro_Train_Search.class), "Andheri West", "Dahisar East", "1", "2", "");
    }

    @Test
    public void lineTwoAToBSearchesSwapsAndKeepsRecents() {
        ActivityController<Metro_Home> home = home("2", 1);
        Fragment tab = tab(home, app.metroline2.ReportFragment.class);
        View view = tab.getView();
        // With no station picked, the search card shows the emptyStation message and starts
        // nothing.
        view.findViewById(R.id.card).performClick();
        assertNull(shadowOf(home.get()).getNextStartedActivity());
        assertEquals(app.getString(R.string.emptyStation), snackbar(home.get()));

        pick(home, tab, R.id.stationTextFirst, PickFromStation_Metro_line_2.class, 1);
        pick(home, tab, R.id.stationTextSecond, PickToStation_Metro_line_2.class, 3);
        // The stations are swapped before searching, so the search runs Goregaon West to Borivali
        // West in the swapped order.
        view.findViewById(R.id.icon).performClick();
        view.findViewById(R.id.card).performClick();
        assertSearch(next(home.get(), Metro_Train_Search.class), "Goregaon West", "Borivali West", "2", "2", "");

        home.pause().resume();
        RecyclerView recents = view.findViewById(R.id.stationRecycler);
        // After resume the recents list holds that one swapped pair, and its row repeats the same
        // search.
        assertEquals(1, recents.getAdapter().getItemCount());
        clickRow(recents, 0);
        assertSearch(next(home.get(), Metro_Train_Search.class), "Goregaon West", "Borivali West", "2", "2", "");
    }

    @Test
    public void trainSearchListsTrainsFromTheTimeAndOpensATrainsStops() {
        Intent search = new Intent(app, Metro_Train_Search.class).putExtra("from_station", "Andheri")
                .putExtra("to_station", "Ghatkopar").putExtra("type", "2").putExtra("line_id", "1").putExtra("time", "10:00");
        // Search from Andheri to Ghatkopar with type "2", line "1" and time "10:00".
        Metro_Train_Search trains = Robolectric.buildActivity(Metro_Train_Search.class, search).setup().get();
        RecyclerView list = trains.findViewById(R.id.list4);
        // Idles so the list's layout and scroll run before positions are read. Four trains are
        // expected, with row 2 the first one visible.
        ShadowLooper.idleMainLooper();
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(2, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        View card = list.findViewHolderForAdapterPosition(2).itemView;
        // Times in the card are shown in 12-hour form with AM/PM.
        assertEquals("02:06 PM", text(card, R.id.train_first_label));
        assertEquals("02:15 PM", text(card, R.id.train_time));
        card.findViewById(R.id.train_card).performClick();
        Intent stops = nextFromApp(Metro_Train_Viewer.class);
        // The route extra is the from name, the from_ string and the to name joined with nothing
        // added between them.
        assertEquals("Andheri" + app.getString(R.string.from_) + "Ghatkopar", stops.getStringExtra("route"));

        Metro_Train_Viewer viewer = Robolectric.buildActivity(Metro_Train_Viewer.class, stops).setup().get();
        RecyclerView timeline = viewer.findViewById(R.id.cardRecyclerItems);
        ShadowLooper.idleMainLooper();
        // The timeline lists six stops and starts at Versova at 02:00 PM, before the 02:06 PM
        // shown on the search card.
        assertEquals(6, timeline.getAdapter().getItemCount());
        View first = timeline.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Versova", text(first, R.id.summary_detail_text));
        assertEquals("02:00 PM", text(first, R.id.summary_station_text));
        viewer.findViewById(R.id.content).performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(viewer).getNextStartedActivity().getAction());
    }

    @Test
    public void trainSearchInHindiMapsTheNamesBackToTheTimetable() {
        // With "hi" stored, the station extras are given in Hindi script and time is empty. The
        // title shows the from name as given, and four trains are still expected, so the names are
        // mapped back to the timetable's entries.
        MainDb.lang("hi");
        Intent search = new Intent(app, Metro_Train_Search.class).putExtra("from_station", "घाटकोपर")
                .putExtra("to_station", "वर्सोवा").putExtra("type", "1").putExtra("line_id", "1").putExtra("time", "");
        Metro_Train_Search trains = Robolectric.buildActivity(Metro_Train_Search.class, search).setup().get();
        assertEquals("घाटकोपर", trains.getSupportActionBar().getTitle());
        assertEquals(4, ((RecyclerView) trains.findViewById(R.id.list4)).getAdapter().getItemCount());
    }
}
