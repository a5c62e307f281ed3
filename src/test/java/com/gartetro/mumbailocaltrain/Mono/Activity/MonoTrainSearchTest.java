/*
 * Robolectric tests that build Mono_Train_Search from intent extras, read its RecyclerView rows,
 * click the footer and check the new count, then build Mono_Train_Viewer from the Intent that a
 * clicked row starts.
 */
package com.gartetro.mumbailocaltrain.Mono.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.MainDb;
import com.gartetro.mumbailocaltrain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MonoTrainSearchTest {
    /**
     * MainDb.install("en") runs before the activity is built, and setup() then takes the activity
     * through create, start and resume with the four extras.
     */
    static Mono_Train_Search search(String type, String from, String to, String time) throws Exception {
        MainDb.install("en");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Mono_Train_Search.class)
                .putExtra("type", type).putExtra("from", from).putExtra("ter_sta", to).putExtra("time", time);
        return Robolectric.buildActivity(Mono_Train_Search.class, intent).setup().get();
    }

    /**
     * getChildAt sees only attached row views, so the row must be laid out, and an id missing from
     * the row gives a NullPointerException.
     */
    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void dayTabsListTheTrainsAndACardOpensItsStops() throws Exception {
        Mono_Train_Search search = search("2", "Bhakti Park", "Dadar East", "07:00");
        RecyclerView list = search.binding.recyclerView;
        // Runs the work posted to the main thread before any row is read.
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("06:05 PM", text(list, 1, R.id.merge_monoitem_title));
        assertEquals("06:15 PM", text(list, 1, R.id.merge_monoitem_time));
        // The footer click changes the list, here from 2 trains to 1.
        search.binding.footer.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        // The Intent from the row click is taken from the application's shadow and used unchanged
        // to build the viewer.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("5", intent.getStringExtra("train_id"));
        Mono_Train_Viewer viewer = Robolectric.buildActivity(Mono_Train_Viewer.class, intent).setup().get();
        RecyclerView stops = viewer.binding.recyclerView;
        ShadowLooper.idleMainLooper();
        assertEquals(5, stops.getAdapter().getItemCount());
        assertEquals("Chembur", text(stops, 0, R.id.time_marker_label));
        assertEquals("08:00 AM", text(stops, 0, R.id.time_marker_tit));
        assertEquals("BHAKTI PARK", viewer.getSupportActionBar().getTitle());
    }

    @Test
    public void towardsATerminalWithNoTrainsThatDayListsNone() throws Exception {
        // Counts here are read without idling the main looper.
        Mono_Train_Search search = search("1", "Dadar East", "Chembur", "");
        assertEquals(2, search.binding.recyclerView.getAdapter().getItemCount());
        search.binding.footer.performClick();
        assertEquals(0, search.binding.recyclerView.getAdapter().getItemCount());
    }
}
