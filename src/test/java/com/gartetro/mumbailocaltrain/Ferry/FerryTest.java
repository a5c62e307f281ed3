/*
 * Checks the ferry list and details screens under Robolectric. The two tests that call
 * MainDb.install first see three services, and the third test, which does not call it, sees none
 * and the something_went_wrong text. Searching narrows the list, and icon2 restores all three
 * services. Tapping a row starts Ferry_Detailes, whose first time, last time and count are read
 * from that screen.
 */
package com.gartetro.mumbailocaltrain.Ferry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.mumbailocaltrain.MainDb;
import com.gartetro.mumbailocaltrain.R;
import com.gartetro.mumbailocaltrain.Texts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FerryTest {
    @Test
    public void listShowsEveryServiceAndSearchNarrowsIt() throws Exception {
        MainDb.install("en");
        Ferry_Viewer viewer = Robolectric.buildActivity(Ferry_Viewer.class).setup().get();
        RecyclerView list = viewer.findViewById(R.id.list2);
        assertEquals(3, list.getAdapter().getItemCount());
        EditText search = viewer.findViewById(R.id.search_field);
        // The lowercase "mandwa" matches "Gateway of India - Mandwa", so the filter ignores case.
        search.setText("mandwa");
        assertEquals(1, list.getAdapter().getItemCount());
        // Idling lets the list lay out its child rows before getChildAt(0) is read.
        ShadowLooper.idleMainLooper();
        TextView route = list.getChildAt(0).findViewById(R.id.ferry_route);
        assertEquals("Gateway of India - Mandwa", route.getText().toString());
        // "Alibaug" matches none of the three services.
        search.setText("Alibaug");
        assertEquals(0, list.getAdapter().getItemCount());
        // icon2 resets the filter and brings back all three services.
        viewer.findViewById(R.id.icon2).performClick();
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void tapOpensTheDetailsWithFirstAndLastFerry() throws Exception {
        // Hindi is installed, so the extras passed to the details screen carry Hindi station
        // names.
        MainDb.install("hi");
        Ferry_Viewer viewer = Robolectric.buildActivity(Ferry_Viewer.class).setup().get();
        RecyclerView list = viewer.findViewById(R.id.list2);
        // Idling lays out the rows so that getChildAt(2), the third service, exists to be tapped.
        ShadowLooper.idleMainLooper();
        list.getChildAt(2).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("मार्वे", intent.getStringExtra("first_farry"));
        Ferry_Detailes details = Robolectric.buildActivity(Ferry_Detailes.class, intent).setup().get();
        assertEquals("06:00", ((TextView) details.findViewById(R.id.from_text)).getText().toString());
        assertEquals("22:30", ((TextView) details.findViewById(R.id.time_text2)).getText().toString());
        // The details screen shows the first ferry at 06:00, the last at 22:30, and 15 in
        // title_text2.
        assertEquals("15", ((TextView) details.findViewById(R.id.title_text2)).getText().toString());
    }

    @Test
    public void withoutFerryDataTheNoDataMessageShows() {
        Ferry_Viewer viewer = Robolectric.buildActivity(Ferry_Viewer.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((RecyclerView) viewer.findViewById(R.id.list2)).getAdapter().getItemCount());
        // Texts.of collects the texts under the window's decor view, which includes the
        // something_went_wrong message.
        assertTrue(Texts.of(viewer.getWindow().getDecorView()).contains(viewer.getString(R.string.something_went_wrong)));
    }
}
