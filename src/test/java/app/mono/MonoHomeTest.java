/*
 * Robolectric tests that drive Mono_Home's three pager tabs from end to end: the station list, the
 * search tab and the fare tab. Each test gets a freshly built, fully resumed activity, switches
 * tabs with page and taps views through each fragment's binding. It runs the station picker
 * activities through pick and checks the Mono_Train_Search intent with assertSearch. Pause and
 * resume cycles check what each fragment shows when the screen returns.
 */
package app.mono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartetro.mumbailocaltrain.MainDb;
import com.gartetro.mumbailocaltrain.Mono.Activity.Mono_Home;
import com.gartetro.mumbailocaltrain.Mono.Activity.Mono_Train_Search;
import com.gartetro.mumbailocaltrain.Mono.Activity.PickFromStation_Mono;
import com.gartetro.mumbailocaltrain.Mono.Activity.PickFromStation_pass_mono;
import com.gartetro.mumbailocaltrain.Mono.Activity.PickToStation_Mono;
import com.gartetro.mumbailocaltrain.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MonoHomeTest {
    ActivityController<Mono_Home> controller;
    Mono_Home home;

    @Before
    public void start() throws Exception {
        // Runs before the activity is built, since setup() drives Mono_Home from onCreate through
        // resume in one call.
        MainDb.install("en");
        controller = Robolectric.buildActivity(Mono_Home.class).setup();
        home = controller.get();
    }

    <T extends Fragment> T page(int position, Class<T> type) {
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(position, false);
        // Lets the pager's pending fragment transaction finish, so the page's fragment is attached
        // before the search below.
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Null when no attached fragment has the type, so a wrong position surfaces later as a
        // null pointer in the test.
        return null;
    }

    static void tapChild(ExpandableListView list, int group, int child) {
        // A collapsed group's children have no flat position, so the group is expanded before the
        // child's position is taken.
        list.expandGroup(group);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
    }

    /** Starts the picker the last click asked for, taps its first row after typing, and hands its answer back. */
    void pick(Class<? extends Activity> picker, int input, int list, String typed) {
        // Takes the next activity that home started for a result; the picker is built from that
        // same intent, so it sees the same extras.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(picker.getName(), request.intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(picker, request.intent).setup().get();
        ((EditText) activity.findViewById(input)).setText(typed);
        // Lets the typed filter apply before the first visible row is clicked.
        ShadowLooper.idleMainLooper();
        ((RecyclerView) activity.findViewById(list)).getChildAt(0).performClick();
        // Hands the picker's result intent back to home as RESULT_OK, matched to the original
        // request.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
    }

    static void assertSearch(Intent intent, String from, String to, String time, String type) {
        assertEquals(Mono_Train_Search.class.getName(), intent.getComponent().getClassName());
        // Joining the four extras with bars checks them in one assertion; a missing extra appears
        // as null in the failure message.
        assertEquals(from + "|" + to + "|" + time + "|" + type, intent.getStringExtra("from") + "|"
                + intent.getStringExtra("ter_sta") + "|" + intent.getStringExtra("time") + "|" + intent.getStringExtra("type"));
    }

    @Test
    public void stationListOpensTheTerminalSearchOrThePicker() {
        MonoHomeFragment fragment = page(0, MonoHomeFragment.class);
        ExpandableListView stations = fragment.binding.expandableList;
        // Five groups before filtering; typing dadar leaves one.
        assertEquals(5, stations.getExpandableListAdapter().getGroupCount());
        fragment.binding.searchInput.setText("dadar");
        assertEquals(1, stations.getExpandableListAdapter().getGroupCount());
        tapChild(stations, 0, 1);
        assertSearch(shadowOf(home).getNextStartedActivity(), "Dadar East", "Chembur", "", "1");
        controller.pause().resume();
        // After pause and resume, the recycler holds exactly one item following the search just
        // made.
        assertEquals(1, fragment.binding.recyclerView.getAdapter().getItemCount());

        // The logo tap makes the same station tap open PickFromStation_pass_mono instead of
        // searching directly.
        fragment.binding.logoImage.performClick();
        tapChild(stations, 0, 1);
        Intent other = shadowOf(home).getNextStartedActivity();
        assertEquals(PickFromStation_pass_mono.class.getName(), other.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(PickFromStation_pass_mono.class, other).setup().get();
        ShadowLooper.idleMainLooper();
        ((RecyclerView) picker.findViewById(R.id.searchBarItems)).getChildAt(2).performClick();
        // The picker starts the search itself, so the intent is read through the application's
        // shadow rather than home's.
        assertSearch(shadowOf(picker.getApplication()).getNextStartedActivity(), "Chembur", "Wadala Depot", "", "2");
    }

    @Test
    public void searchTabPicksSwapsTimesAndSearches() {
        MonoSearchFragment search = page(1, MonoSearchFragment.class);
        search.binding.titleText.performClick();
        pick(PickFromStation_Mono.class, R.id.searchScreenInput, R.id.searchScreenItems, "wad");
        search.binding.subtitleText.performClick();
        pick(PickToStation_Mono.class, R.id.edit_pick_to_mono, R.id.recycler_pick_to_mono, "chem");
        controller.pause().resume();
        // The logo tap swaps the picked stations: wad was picked as origin and chem as
        // destination, yet the search runs from Chembur to Wadala Depot.
        search.binding.logoImage.performClick();
        search.binding.statusText.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(9, 5);
        // 9:05 is set on the dialog and confirmed, which gives the zero-padded extra 09:05.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        search.binding.dateLayout.performClick();
        assertSearch(shadowOf(home).getNextStartedActivity(), "Chembur", "Wadala Depot", "09:05", "2");
        controller.pause().resume();
        assertEquals("Chembur", search.binding.titleText.getText().toString());
        assertEquals(1, search.binding.recyclerView.getAdapter().getItemCount());
        search.binding.timeText.performClick();
        assertNull(search.binding.recyclerView.getAdapter());
    }

    @Test
    public void fareTabShowsTheFareOnlyForTwoStations() {
        MonoFareFragment fare = page(2, MonoFareFragment.class);
        fare.binding.dateLayout.performClick();
        // With no stations picked yet, the fare card stays invisible.
        assertEquals(View.INVISIBLE, fare.binding.infoCard.getVisibility());
        fare.binding.subtitleText.performClick();
        pick(PickFromStation_Mono.class, R.id.searchScreenInput, R.id.searchScreenItems, "wad");
        fare.binding.timeText.performClick();
        pick(PickToStation_Mono.class, R.id.edit_pick_to_mono, R.id.recycler_pick_to_mono, "sant");
        controller.pause().resume();
        fare.binding.logoImage.performClick();
        fare.binding.dateLayout.performClick();
        // Only after both pickers have answered and the stations are swapped does the date tap
        // reveal the fare card.
        assertEquals(View.VISIBLE, fare.binding.infoCard.getVisibility());
        assertEquals("₹ 20", fare.binding.titleText.getText().toString());
        assertEquals("Sant Gadge Maharaj Chowk", fare.binding.detailText.getText().toString());
        controller.pause().resume();
        // The swapped station still shows after another pause and resume.
        assertEquals("Sant Gadge Maharaj Chowk", fare.binding.subtitleText.getText().toString());
    }
}
