/*
 * Routes each navigation-drawer selection in MainActivity to an Intent. Most items open another
 * screen of the app; the rest open a store page, the share sheet, an email composer or a web page.
 * onNavigationItemSelected returns true for every id it handles, so the drawer treats the
 * selection as consumed, and false for any other id.
 */
package com.gartetro.mumbailocaltrain.Home_M;

import com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import app.altevio.ui.TextBuilder;

import com.gartetro.mumbailocaltrain.R;
import com.gartetro.mumbailocaltrain.Bus.Home.Home;
import com.gartetro.mumbailocaltrain.Express.Express_Search.Express_Trains;
import com.gartetro.mumbailocaltrain.Express.PNR.PNR_Search;
import com.gartetro.mumbailocaltrain.Express.Spot_Train.Spot_train_home;
import com.gartetro.mumbailocaltrain.Express.Train_Schedule.Train_schedule_home;
import com.gartetro.mumbailocaltrain.Ferry.Ferry_Viewer;
import com.gartetro.mumbailocaltrain.Local.From.Home_from_local;
import com.gartetro.mumbailocaltrain.Metro.Activity.Activty.Metro_Line_Picker;
import com.gartetro.mumbailocaltrain.Metro.Activity.Activty.Metro_web_view;
import com.gartetro.mumbailocaltrain.Mono.Activity.Mono_Home;

/** Navigation menu items select listener. */
class MainMenuItemListener implements OnNavigationItemSelectedListener {

    /** Reference variable for outer class. */
    final MainActivity activity;

    /** Navigation menu items select method. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // uri and intent are scratch variables reassigned by each case; every case returns before
        // another could read them.
        Uri uri;
        Intent intent;
        switch (item.getItemId()) {
            // Opens the developer's store page in whatever app handles VIEW. If no such app
            // exists, a toast with duration 1 (LENGTH_LONG) is shown instead of letting the launch
            // throw.
            case R.id.more_app:
                uri = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID&hl=en_US&gl=US");
                intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(activity.getApplicationContext(),
                                         " unable to find market app", 1).show();
                }

                return true;
            case R.id.nav_local:
                intent = new Intent(activity, Home_from_local.class);
                // The local home screen receives the extra key "type local" (with a space) set to
                // "1"; extras are looked up by exact key.
                intent.putExtra("type local", "1");
                activity.startActivity(intent);
                return true;
            case R.id.nav_express:
                activity.startActivity(new Intent(activity, Express_Trains.class));
                return true;
            case R.id.metro_nav:
                activity.startActivity(new Intent(activity, Metro_Line_Picker.class));
                return true;
            case R.id.nav_ferry:
                activity.startActivity(new Intent(activity, Ferry_Viewer.class));
                return true;
            case R.id.nav_bus:
                activity.startActivity(new Intent(activity, Home.class));
                return true;
            case R.id.mono_nav:
                activity.startActivity(new Intent(activity, Mono_Home.class));
                return true;
            case R.id.nav_spot:
                activity.startActivity(new Intent(activity, Spot_train_home.class));
                return true;
            case R.id.nav_schedule:
                activity.startActivity(new Intent(activity, Train_schedule_home.class));
                return true;
            // Booking opens the in-app web view, passing a title under "type" and the page address
            // under "link".
            case R.id.nav_booking:
                intent = new Intent(activity, Metro_web_view.class);
                intent.putExtra("type", "Ticket Booking");
                intent.putExtra("link", "https://www.railofy.com/irctc-ota/book-train?utm_source=examplesoft&utm_medium=apptracking&utm_campaign=pnrpartner&utm_term=homepage");
                activity.startActivity(intent);
                return true;
            case R.id.nav_pnr:
                activity.startActivity(new Intent(activity, PNR_Search.class));
                return true;
            case R.id.rate:
                 try {
                    // The URI is built from the market details prefix followed by this app's
                    // package name; when nothing handles it, the same long toast appears.
                    uri =
                        Uri.parse(TextBuilder.startWith("market://details?id=")
                                            .append(activity
                                                                 .getPackageName()).toString());
                    intent = new Intent("android.intent.action.VIEW", uri);
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException i) {
                    android.widget.Toast.makeText(activity
                                      .getApplicationContext(),
                                         " unable to find market app", 1)
                            .show();
                }
                return true;
            case R.id.shar:
                 try {
                     // Shares a plain-text recommendation with a fixed subject. The store link in
                     // it uses a fixed package id rather than getPackageName().
                     intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent
                            .putExtra(android.content.Intent.EXTRA_SUBJECT, "Mumbai Local");
                    intent
                                        .putExtra(Intent.EXTRA_TEXT, "\n" + "Let me recommend you this application" +
                                      "\n\n" + "https://play.google.com/store/apps/details?id=" +
                                               "com.gartetro.mumbailocaltrain" + "\n\n");
                    // createChooser makes the system show the app picker every time. Any exception
                    // from this launch is swallowed, and the item still counts as handled.
                    activity.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception ignored) {}

                return true;

            case R.id.nav_contact:
                // ACTION_SEND with type text/plain lets any app that accepts shared text respond,
                // not only mail apps. Subject and body come from string resources, so they follow
                // the current locale.
                intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@examplesoft.example"});
                intent.putExtra("android.intent.extra.SUBJECT", activity.getResources()
                                                                          .getString(R.string.feedback_subject));
                intent.putExtra("android.intent.extra.TEXT", activity.getResources()
                    .getString(R.string.feedback_body));
                intent.setType("text/plain");
                activity.startActivity(intent);
                return true;
            case R.id.nav_policy:
                uri = Uri.parse("https://www.examplesoft.example/privacy_mumbai.php");
                intent = new Intent("android.intent.action.VIEW", uri);
                // If the policy page cannot be opened, the failure is ignored with no message,
                // unlike the two store branches.
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {

                }
                return true;
            // Returning false for an unknown id leaves that item unselected in the drawer.
            default:
                return false;
        }
    }

    /**
     * Holds the activity that both builds and starts every intent.
     */
    MainMenuItemListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
