/*
 * Drives the app under Robolectric from its launcher intent to MainActivity, with the PNR and
 * running-status HTTP servers up for the whole walk. Each screen is built by open, which runs
 * setup, idles the main looper and prints the simple class name plus every visible non-empty text
 * in the view tree through print. The loop then polls for the next started activity and opens it.
 * Each screen must start the next one by itself, except the language picker, which gets two
 * clicks.
 */
package com.gartetro.mumbailocaltrain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartetro.mumbailocaltrain.Home_M.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import servers.PnrServer;
import servers.RunningStatusServer;

/**
 * Starts the app as its host does: the manifest's launcher intent, with the stand-in servers
 * running, following each screen it opens up to the main screen and printing what each shows. On
 * the language picker it picks the language of -Dlang (en, hi or mr; default en) as a user would.
 * Run: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        HttpServer pnr = PnrServer.start();
        HttpServer status = RunningStatusServer.start();
        try {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = open(intent);
            while (!(activity instanceof MainActivity)) {
                Intent next = null;
                // Up to 500 rounds of looper idling plus a 20 ms park give each screen about 10 s
                // to start the next one; if none starts, next stays null and open fails on it.
                for (int i = 0; i < 500 && next == null; i++) {
                    ShadowLooper.idleMainLooper();
                    next = shadowOf(activity).getNextStartedActivity();
                    if (next == null && i == 10 && activity.getClass().getSimpleName().equals("Lang_Picker")) {
                        int[] rows = {R.id.loading_section2, R.id.loading_section3, R.id.loading_section4};
                        // indexOf finds en at 0, hi at 3 and mr at 6, so dividing by 3 gives row
                        // 0, 1 or 2; a value not in the string yields -1, which integer division
                        // turns into 0, the first row.
                        activity.findViewById(rows["en hi mr".indexOf(System.getProperty("lang", "en")) / 3]).performClick();
                        activity.findViewById(R.id.loading_section1).performClick();
                    }
                    LockSupport.parkNanos(20_000_000);
                }
                activity = open(next);
            }
        } finally {
            // Both servers are stopped in finally, so a failed walk does not leave their ports
            // bound for later tests.
            pnr.stop(0);
            status.stop(0);
        }
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("== " + type.getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
