/*
 * Tests PNR lookup and history against a local HTTP server started before each test and stopped
 * after it. view opens PNR_Viewer for a number, and snackbar uses Await.until to wait for the
 * Material snackbar text to exist before reading it. The search test drives PNR_Search through
 * typing, the Enter key, a history row and the clear action.
 */
package com.gartetro.mumbailocaltrain.Express.PNR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.lanvotec.PnrLanvoTec;

import com.gartetro.mumbailocaltrain.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import servers.Await;
import servers.PnrServer;

@RunWith(RobolectricTestRunner.class)
public class PnrTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = Await.server(PnrServer::start);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private PNR_Viewer view(String pnr) {
        return Robolectric.buildActivity(PNR_Viewer.class, new Intent(app, PNR_Viewer.class).putExtra("pnr", pnr)).setup().get();
    }

    private static String snackbar(Activity activity) {
        Await.until(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void knownPnrShowsItsBookingAndPassengers() {
        // The known number fills the viewer once its adapter is set; the four header fields are
        // joined in header, footer, subtitle, title order to read as one line, and row 1's second
        // text shows the booked status against the current one.
        PNR_Viewer viewer = view("2415063870");
        Await.until(() -> viewer.binding.list.getAdapter() != null);
        assertEquals("DECCAN LINK EXPRESS(11001)", viewer.binding.statusText.getText().toString());
        assertEquals("CSMT PUNE CC CHART PREPARED", viewer.binding.headerText.getText() + " " + viewer.binding.footerText.getText()
                + " " + viewer.binding.subtitleText.getText() + " " + viewer.binding.titleText.getText());
        assertEquals(2, viewer.binding.list.getAdapter().getCount());
        View second = viewer.binding.list.getAdapter().getView(1, null, viewer.binding.list);
        assertEquals("Booked CNF/D2/42, now CNF/D2/42", ((TextView) second.findViewById(android.R.id.text2)).getText().toString());
        // Viewing a PNR records it in the recent_data_pnr store.
        assertEquals("[2415063870]", new PnrLanvoTec(app, "recent_data_pnr", null, 1).getPnrs().toString());
    }

    @Test
    public void unknownPnrShowsTheInvalidMessage() {
        PNR_Viewer viewer = view("1111111111");
        assertEquals(app.getString(R.string.invalid_pnr), snackbar(viewer));
        // An unknown number also keeps the booking card hidden.
        assertEquals(View.INVISIBLE, viewer.binding.card.getVisibility());
    }

    @Test
    public void noAnswerShowsTheErrorMessage() {
        // Stopping the server before the viewer opens leaves the request unanswered, so the
        // generic error text shows instead of the invalid-PNR one.
        server.stop(0);
        assertEquals(app.getString(R.string.error_msg), snackbar(view("2415063870")));
    }

    @Test
    public void searchOpensTheViewerAndKeepsTheHistory() {
        PnrLanvoTec history = new PnrLanvoTec(app, "recent_data_pnr", null, 1);
        // The history is seeded before PNR_Search is built, so its list shows the entry once the
        // looper runs.
        history.savePnr("8102557493");
        PNR_Search search = Robolectric.buildActivity(PNR_Search.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, search.binding.contentFrame.getVisibility());

        // A five-digit number starts nothing, and the image clears the field.
        search.binding.editText.setText("24150");
        search.binding.cardView.performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
        search.binding.image.performClick();
        assertEquals("", search.binding.editText.getText().toString());

        search.binding.editText.setText("2415063870");
        // Enter on the field searches as the card does, passing the number as pnr.
        search.binding.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("2415063870", shadowOf(search).getNextStartedActivity().getStringExtra("pnr"));

        // The history row starts the viewer through the application context, so the test reads it
        // from shadowOf on the application.
        search.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("8102557493", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("pnr"));

        // textView empties the stored history and removes the list's adapter.
        search.binding.textView.performClick();
        assertEquals(0, history.getPnrs().size());
        assertNull(search.binding.recyclerView.getAdapter());
    }
}
