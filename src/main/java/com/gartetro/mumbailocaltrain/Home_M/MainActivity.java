/*
 * Home screen. It applies the saved "lang" locale before inflating activity_home, then sets up
 * ads, the toolbar, the navigation drawer, click listeners and the HomeFragment. It checks the
 * train database: when the "DEC3" preference is empty, or the local_stations table is empty or
 * unreadable, it starts a DatabaseCheckTask. Afterward it requests in-app review info and starts
 * an update check, each in its own try block so a failure in one does not stop the other.
 * onBackPressed closes the drawer first, then either launches the review flow or shows the exit
 * dialog.
 */
package com.gartetro.mumbailocaltrain.Home_M;

import com.gartetro.mumbailocaltrain.R;

import config.ConfigFactory;
import drawer.DrawerToggle;
import errors.ErrorReporter;
import app.altevio.ui.HomeFragment;
import loading.LoadingHelper;
import app.locale.LocaleConfigurations;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import review.ReviewFlowListener;
import app.train.database.TrainDatabaseHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sanojpunchihewa.updatemanager.UpdateManager;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private DrawerToggle drawerToggle;
    private Toolbar toolbar;
    ReviewManager reviewManager;
    /**
     * While this stays null, back presses show the exit dialog instead of the review flow.
     */
    ReviewInfo reviewInfo = null;
    LinearLayout bottomBar;
    LoadingHelper helper;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onBackPressed() {
        // The drawer must be closed before back can reach the review flow or the exit dialog.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            try {
                if (reviewInfo == null) {
                    showErrorDialog();
                } else {
                    // The review flow is asynchronous, and ReviewFlowListener receives its
                    // completion. Any exception thrown while launching falls back to the same exit
                    // dialog.
                    reviewManager.launchReviewFlow(MainActivity.this, reviewInfo).addOnCompleteListener(new ReviewFlowListener(this));
                }
            } catch (Exception e) {
                showErrorDialog();
            }
        }
    }

    /**
     * Builds an exit confirmation dialog with the launcher icon. The positive and negative buttons
     * are handled by ExitDialogConfirmListener and DismissDialogListener, both holding this
     * activity.
     */
    private void showErrorDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getResources().getString(R.string.exit_dialog_title));
        alert.setIcon(R.mipmap.ic_launcher);
        alert.setMessage(getResources().getString(R.string.exit_dialog_message));
        alert.setPositiveButton(getResources().getString(R.string.dialog_yes),
                new ExitDialogConfirmListener(this));
        alert.setNegativeButton(getResources().getString(R.string.dialog_no), new DismissDialogListener(this));
        alert.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getApplicationContext();

        // Built before the language preference is read below, with the package name set and
        // defaults enabled.
        ConfigBuilder configBuilder = ConfigFactory.create(context, DEFAULT_VALUE);
        configBuilder.setName(getPackageName());
        configBuilder.setUseDefault(true);
        configBuilder.build();

        String lang = "";
        lang = PreferenceHelper.getString("lang", "en");

        final Locale locale1 = new Locale(lang);

        Configuration config1 = LocaleConfigurations.createConfiguration(locale1,locale1,locale1);
        Resources resources1 = context.getResources();
        config1.locale = locale1;

        config1.setLayoutDirection(locale1);

        resources1.updateConfiguration(config1, resources1.getDisplayMetrics());

        String lan = "";
        lan = PreferenceHelper.getString("lang", "en");

        final Locale locale = new Locale(lan);

        final Resources resources = getResources();
        Locale.setDefault(locale);
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        final Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;

        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, displayMetrics);

        // Inflation comes after both locale passes, so the layout's strings resolve in the saved
        // language.
        setContentView(R.layout.activity_home);

        try {
            ConfigBuilder builder = new ConfigBuilder();
            builder.setContext(getApplicationContext());
            builder.setMode(0);
            builder.setName(getPackageName());
            builder.setUseDefault(true);
            builder.build();

            helper = new LoadingHelper(getApplicationContext(), this);
            // Ads are initialized here, before any ad loads on later screens.
            MobileAds.initialize(this);

            toolbar = (Toolbar) findViewById(R.id.main_toolbar);
            setSupportActionBar(toolbar);

            toolbar.setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.Background_Colour));

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
            bottomBar = (LinearLayout) findViewById(R.id.layout_timetable_home);

            LinearLayout languageBtn = (LinearLayout) findViewById(R.id.layout_select_language);
            languageBtn.setOnClickListener(new OpenLanguagePickerListener(this));

            bottomBar.setOnClickListener(new OpenMapListener(this));

            drawerToggle = new DrawerToggle(this, drawerLayout, toolbar,
                    R.string.drawer_open, R.string.drawer_close);
            drawerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.Background_Colour));
            drawerToggle.setIndicatorEnabled(true);
            // syncState aligns the toolbar icon with the drawer's current open or closed state
            // before the toggle starts receiving drawer events.
            drawerToggle.syncState();
            drawerLayout.addDrawerListener(drawerToggle);

            navigationView = findViewById(R.id.home_navigationView);
            navigationView.setItemIconTintList(null);
            navigationView.setNavigationItemSelectedListener(new MainMenuItemListener(this));

            Class fragmentClass;
            Fragment fragment = null;

            fragmentClass = HomeFragment.class;
            // Reflective creation needs HomeFragment to have a public no-argument constructor. The
            // checked exceptions it may throw are caught by the outer catch, which skips the rest
            // of this setup.
            fragment = (Fragment) fragmentClass.newInstance();

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.home_frame, fragment);
            fragmentTransaction.commit();

            // An empty "DEC3" value, which is the fallback when unset, sends the app straight to
            // DatabaseCheckTask without opening the database.
            String databaseVersion = PreferenceHelper.getString("DEC3", "");
            if(databaseVersion.equals("")){
                DatabaseCheckTask checkTask = new DatabaseCheckTask(this);
                checkTask.execute();
            }else {
                // Opens the same "mumbai_local4.db" file, version 1, to test whether
                // local_stations holds any rows.
                TrainDatabaseHelper dbHelper = new TrainDatabaseHelper(this, "mumbai_local4.db", null, 1);
                Boolean isEmpty = true;

                try {
                    Cursor c = dbHelper.getReadableDatabase().rawQuery("SELECT  * from local_stations ", null);
                    c.moveToFirst();

                    // getCount is the number of result rows, so one or more rows marks the
                    // database as usable. Zero rows, or any exception from opening or querying,
                    // leaves isEmpty true.
                    if (c.getCount() != 0) {
                        isEmpty = false;

                    }
                    c.close();
                } catch (Exception e) {
                    isEmpty = true;
                } finally {
                    // The helper is closed in finally, so it is released whether the query
                    // succeeds or throws.
                    dbHelper.close();
                }
                if(isEmpty){

                    ConfigBuilder builder1 = new ConfigBuilder();
                    builder1.setContext(this);
                    builder1.setMode(0);
                    builder1.setName(getPackageName());
                    builder1.setUseDefault(true);
                    builder1.build();

                    // Logs a "device_error" analytics event that records the current language,
                    // falling back to "default", and then runs the same DatabaseCheckTask used
                    // when "DEC3" is empty.
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
                    Bundle params = new Bundle();
                    params.putString("Type", "");
                    params.putString("Location", "");
                    params.putString("error", "");
                    params.putString("Description", "DATABASE NOT WORKING ");
                    params.putString("Language", PreferenceHelper.getString("lang", "default"));
                    analytics.logEvent("device_error", params);
                    DatabaseCheckTask checkTask = new DatabaseCheckTask(this);
                    checkTask.execute();
                }
            }
        } catch (Exception e) {
            // Reports the failure and logs it. The review and update blocks below still run
            // because they are outside this try.
            new ErrorReporter().report(this, e, "ERROR MAIN e-92", "MAIN ACTIVITY 222");
            Log.d("e-92,MainActivity", e.toString());
        }

        try{
            // Requests review info ahead of time. ReviewCompleteListener handles the result, and
            // any exception here is silently ignored.
            reviewManager = ReviewManagerFactory.create(this);
            reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(this));

        }catch (Exception e){

        }

        try {
            // Starts UpdateManager in mode 1. If setup throws, the user only sees a short Toast
            // asking them to update.
            UpdateManager updateManager = UpdateManager.Builder(this);
            updateManager.mode(1);
            updateManager.start();
        } catch (Exception e) {
          Toast.makeText(this, "A new version is available. Please update your app !!", Toast.LENGTH_SHORT).show();
        }
    }
}
