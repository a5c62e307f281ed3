/*
 * Tests the splash screen, the language picker and the main screen under Robolectric, with state
 * passed through default shared preferences. On a first start with empty preferences, the splash
 * copies the two databases, stores "DEC3" as "yes" and opens the picker. The picker saves "lang"
 * and opens the main screen in that language. With both keys already set, the splash opens the
 * main screen after a delay. main() installs English data and sets "DEC3" before building
 * MainActivity. next() polls the looper because the screens start their next activity only after
 * work on other threads finishes.
 */
package com.gartetro.mumbailocaltrain.Home_M;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.gartetro.mumbailocaltrain.Bus.Home.Home;
import com.gartetro.mumbailocaltrain.Express.Express_Search.Express_Trains;
import com.gartetro.mumbailocaltrain.Express.PNR.PNR_Search;
import com.gartetro.mumbailocaltrain.Express.Spot_Train.Spot_train_home;
import com.gartetro.mumbailocaltrain.Express.Train_Schedule.Train_schedule_home;
import com.gartetro.mumbailocaltrain.Ferry.Ferry_Viewer;
import com.gartetro.mumbailocaltrain.Local.From.Home_from_local;
import com.gartetro.mumbailocaltrain.MainDb;
import com.gartetro.mumbailocaltrain.Map.Map_Local;
import com.gartetro.mumbailocaltrain.Metro.Activity.Activty.Metro_Line_Picker;
import com.gartetro.mumbailocaltrain.Metro.Activity.Activty.Metro_web_view;
import com.gartetro.mumbailocaltrain.Mono.Activity.Mono_Home;
import com.gartetro.mumbailocaltrain.R;
import com.gartetro.mumbailocaltrain.Texts;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The application context is used to build the preferences, read expected strings and locate
     * database files.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The splash, picker and main screen read and write these default preferences, so the tests
     * set and check keys here.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /** Runs the main looper until the activity starts another one (its database work runs on other threads). */
    private static Intent next(Activity activity) {
        // It makes up to 500 tries with a 20 ms pause each, about 10 seconds in all, before it
        // fails with "no activity started".
        for (int i = 0; i < 500; i++) {
            // Idling runs whatever the background work has posted to the main thread, and the
            // activity starts its next screen from there.
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            // 20_000_000 ns is 20 ms, which gives the other threads time to advance between polls.
            LockSupport.parkNanos(20_000_000);
        }
        throw new AssertionError("no activity started");
    }

    private MainActivity main() throws Exception {
        MainDb.install("en");
        // "DEC3" is set to "yes" and committed before the build, so MainActivity already finds it
        // when it starts.
        prefs.edit().putString("DEC3", "yes").commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void firstStartCopiesTheDatabasesThenThePickedLanguageOpensTheMainScreen() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent intent = next(splash);
        assertEquals(Lang_Picker.class.getName(), intent.getComponent().getClassName());
        // The finished loadTask and the empty queue on the next line show that one task produced
        // exactly one start of the picker.
        assertEquals(android.os.AsyncTask.Status.FINISHED, splash.loadTask.getStatus()); // one database task, so one picker
        assertNull(shadowOf(splash).getNextStartedActivity());
        // After copying, the splash stores "DEC3" as "yes".
        assertEquals("yes", prefs.getString("DEC3", ""));
        // Both copied database files exist and are not empty.
        assertTrue(app.getDatabasePath("mumbai_local4.db").length() > 0);
        assertTrue(app.getDatabasePath("Express.db").length() > 0);
        Lang_Picker picker = Robolectric.buildActivity(Lang_Picker.class, intent).setup().get();
        // Choosing section3 shows image2 and hides image1. Confirming with section1 then stores
        // "hi".
        picker.binding.section3.performClick();
        assertEquals(View.VISIBLE, picker.binding.image2.getVisibility());
        assertEquals(View.INVISIBLE, picker.binding.image1.getVisibility());
        picker.binding.section1.performClick();
        intent = next(picker);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("hi", prefs.getString("lang", ""));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The new MainActivity's configuration carries the Hindi locale.
        assertEquals("hi", main.getResources().getConfiguration().locale.getLanguage());
        assertEquals(Arrays.asList("प्रस्थान स्टेशन", "गंतव्य स्टेशन", "खोजें", "हाल की खोजें (मिटाने के लिए टैप करें)", "मैप", "भाषा", "लोकल ट्रेनें"), texts(main));

        // The picker is opened again with the same intent, and section4 followed by section1
        // switches the language to Marathi.
        picker = Robolectric.buildActivity(Lang_Picker.class, intent).setup().get();
        picker.binding.section4.performClick();
        picker.binding.section1.performClick();
        main = Robolectric.buildActivity(MainActivity.class, next(picker)).setup().get();
        assertEquals(Arrays.asList("प्रारंभ स्टेशन", "गंतव्य स्टेशन", "शोधा", "अलीकडील शोध (पुसण्यासाठी टॅप करा)", "नकाशा", "भाषा", "लोकल ट्रेन"), texts(main));
    }

    /** The texts of the main screen's From, To, Search, recents, Map and Language controls (not its time), and the drawer's first item. */
    private static List<String> texts(MainActivity main) {
        List<String> texts = new ArrayList<>();
        // The texts come from three containers, in this order, followed by the drawer's nav_local
        // title.
        for (int id : new int[]{R.id.home_frame, R.id.layout_timetable_home, R.id.layout_select_language}) {
            for (String text : Texts.of(main.findViewById(id))) {
                // The pattern matches either an empty string or digits:digits in any script, so
                // blank texts and clock times such as "08:30" are dropped.
                if (!text.matches("|\\p{Nd}+:\\p{Nd}+")) {
                    texts.add(text);
                }
            }
        }
        texts.add(((NavigationView) main.findViewById(R.id.home_navigationView)).getMenu().findItem(R.id.nav_local).getTitle().toString());
        return texts;
    }

    @Test
    public void confirmingWithNoLanguageAsksForOne() {
        Lang_Picker picker = Robolectric.buildActivity(Lang_Picker.class).setup().get();
        // Confirming before any language is chosen does not leave the screen.
        picker.binding.section1.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Pick Your Language", ((TextView) picker.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertNull(shadowOf(picker).getNextStartedActivity());
        // Nothing is saved: "lang" keeps the default of the getString call.
        assertEquals("", prefs.getString("lang", ""));
    }

    @Test
    public void laterStartsGoStraightToTheMainScreenAfterASecond() {
        // With both keys set, the splash skips the copy and the picker.
        prefs.edit().putString("DEC3", "yes").putString("lang", "mr").commit();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Nothing has started at 500 ms. After another 600 ms, 1.1 s in all, MainActivity has
        // started. So the delay falls between those two times.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself after starting the main screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theMainScreenRecordsItsDatabaseCheckWhereTheSplashReadsIt() throws Exception {
        MainDb.install("en");
        Robolectric.buildActivity(MainActivity.class).setup();
        // It polls up to 250 times with a 20 ms pause, about 5 seconds, and stops early once
        // "DEC3" is no longer empty.
        for (int i = 0; i < 250 && prefs.getString("DEC3", "").isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            LockSupport.parkNanos(20_000_000);
        }
        assertEquals("yes", prefs.getString("DEC3", ""));
    }

    @Test
    public void everyDrawerItemOpensItsScreen() throws Exception {
        MainActivity main = main();
        NavigationView nav = main.findViewById(R.id.home_navigationView);
        // screens and items are paired by index, ten of each. For example, items[0], nav_local,
        // must open screens[0], Home_from_local.
        Class<?>[] screens = {Home_from_local.class, Express_Trains.class, Metro_Line_Picker.class, Ferry_Viewer.class,
                Home.class, Mono_Home.class, Spot_train_home.class, Train_schedule_home.class, Metro_web_view.class, PNR_Search.class};
        int[] items = {R.id.nav_local, R.id.nav_express, R.id.metro_nav, R.id.nav_ferry, R.id.nav_bus, R.id.mono_nav,
                R.id.nav_spot, R.id.nav_schedule, R.id.nav_booking, R.id.nav_pnr};
        for (int i = 0; i < items.length; i++) {
            // performIdentifierAction returns true only when the menu handles the item.
            assertTrue(nav.getMenu().performIdentifierAction(items[i], 0));
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Each screen is built from the intent the drawer sent, and must not finish as soon as
            // it is set up.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            assertFalse(screens[i].getSimpleName(), screen.isFinishing());
        }
        // The last five items are paired with actions by index. For example, shar must send
        // ACTION_CHOOSER and nav_contact must send ACTION_SEND.
        String[] actions = {Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_CHOOSER, Intent.ACTION_SEND, Intent.ACTION_VIEW};
        int[] others = {R.id.more_app, R.id.rate, R.id.shar, R.id.nav_contact, R.id.nav_policy};
        for (int i = 0; i < others.length; i++) {
            assertTrue(nav.getMenu().performIdentifierAction(others[i], 0));
            assertEquals(actions[i], shadowOf(main).getNextStartedActivity().getAction());
        }
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeExiting() throws Exception {
        MainActivity main = main();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer open at once.
        drawer.openDrawer(GravityCompat.START, false);
        // While the drawer is open, back only closes it: no dialog appears and the activity keeps
        // running.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(main.isFinishing());
        drawer.closeDrawer(GravityCompat.START, false); // the close animation runs only when views are drawn

        // With the drawer closed, back shows the exit_dialog_message dialog.
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.exit_dialog_message), shadowOf(dialog).getMessage().toString());
        // The negative button closes the dialog and the activity stays.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // The positive button finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theBottomBarOpensTheMapAndTheLanguageRowThePicker() throws Exception {
        MainActivity main = main();
        // The language row starts Lang_Picker.
        main.findViewById(R.id.layout_select_language).performClick();
        assertEquals(Lang_Picker.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The layout_timetable_home row starts the map screen, which is built from that intent.
        main.findViewById(R.id.layout_timetable_home).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        Map_Local map = Robolectric.buildActivity(Map_Local.class, intent).setup().get();
        WebView web = map.findViewById(R.id.web_view);
        // The map page is loaded through loadDataWithBaseURL with the asset folder's HTML file as
        // base URL, so that mumbaimap.jpg, named in the data, resolves from the assets.
        assertEquals("file:///android_asset/mumbaimap.html", shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("mumbaimap.jpg"));
        assertNotNull(app.getAssets().open("mumbaimap.jpg"));
        Toolbar toolbar = map.findViewById(R.id.toolbar4);
        // The toolbar's navigation button is an ImageButton child, and clicking every ImageButton
        // child has to finish the map.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(map.isFinishing());
    }
}
