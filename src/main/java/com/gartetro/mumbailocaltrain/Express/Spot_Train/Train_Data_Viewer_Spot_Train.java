/*
 * Shows a train's running status for one day. onCreate applies the saved language, loads the ads
 * and records today's date. When the device is online, it then lets setupDateListener choose the
 * date sheet and the Firebase listener, based on findRunningDate. findRunningDate turns the
 * train's running-day bitmask from Express.db into one of three markers ("today", "null" or "") or
 * into the latest run date within three days back. queryTrain and fetchSchedule are static helpers
 * that take the activity explicitly: the first reloads from Firebase for a chosen date, and the
 * second sends an HTTP schedule request for the running date.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import app.binding.TextGridBinding;
import app.binding.TimelineBinding;

import ads.AdRequestFactory;
import stationdb.StationDatabaseHelper;
import http.HttpClient;
import http.HttpRequest;
import app.locale.LocaleConfigurations;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import loading.LoadingHelper;
import errors.ErrorReporter;
import config.ConfigFactory;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.DisplayMetricsHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.gartetro.mumbailocaltrain.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Train_Data_Viewer_Spot_Train extends AppCompatActivity {
    TimelineBinding binding;
    /**
     * Firebase root reference. onCreate sets it only when online, and both setupDateListener and
     * queryTrain read it.
     */
    DatabaseReference database;
    AdView adView;
    public static final int INITIAL_STATE = 0;
    /**
     * Today in English dd-MM-yyyy. The subtitle shows it when the train runs today or when no past
     * run date is found.
     */
    String formattedDate;
    /**
     * Today's full weekday name in the chosen language, because it is formatted with the default
     * locale.
     */
    String dayName;
    LoadingHelper loader;
    /**
     * Stays null until assigned; the load callback receives this activity. onBackPressed shows the
     * ad only when this is set.
     */
    InterstitialAd mInterstitialAd;
    String message = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context applicationContext = getApplicationContext();
        ConfigBuilder configBuilder = ConfigFactory.create(applicationContext, INITIAL_STATE);

        configBuilder.setName(getPackageName());
        configBuilder.setUseDefault(true);
        configBuilder.build();
        // The language comes from the "lang" preference, with "en" when unset. It is applied
        // twice: once to the application resources through LocaleConfigurations, and once to this
        // activity's own resources below.
        Locale new_locale1 = new Locale(PreferenceHelper.getString("lang", "en"));

        Configuration new_configuration = LocaleConfigurations.createConfiguration(new_locale1, new_locale1, new_locale1);
        Resources resources = applicationContext.getResources();

        new_configuration.locale = new_locale1;
        new_configuration.setLayoutDirection(new_locale1);
        resources.updateConfiguration(new_configuration, resources.getDisplayMetrics());

        Locale mylocale = new Locale(PreferenceHelper.getString("lang", "en"));
        Resources resources1 = getResources();
        // Changing the default locale makes every later Locale.getDefault() formatter, such as
        // dayName and the chooser labels, print in the chosen language.
        Locale.setDefault(mylocale);
        Configuration config = resources1.getConfiguration();
        DisplayMetrics dm = resources1.getDisplayMetrics();

        config.locale = mylocale;
        config.setLayoutDirection(mylocale);
        resources1.updateConfiguration(config, dm);

        // Inflating after the configuration update lets layout strings resolve in the chosen
        // language.
        binding = TimelineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            // Once shown, the loader is hidden in this method only on the offline path or in the
            // catch.
            loader = new LoadingHelper(Train_Data_Viewer_Spot_Train.this, Train_Data_Viewer_Spot_Train.this);
            loader.show();
            loadBannerAd();
            // Dates that are stored, sent or compared use English dd-MM-yyyy so their text never
            // depends on the language. Only the weekday names shown to the user use the default
            // locale.
            final Date calendar = Calendar.getInstance(new Locale("en")).getTime();
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
            final SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
            formattedDate = simpleDateFormat.format(calendar);
            dayName = dateFormat.format(calendar);
            // The interstitial uses a plain request, while the banner request goes through
            // AdRequestFactory.
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(this, getResources().getString(R.string.interstitial_app), adRequest, new InterstitialLoadCallback(this));
            setSupportActionBar(binding.toolbar);
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(Train_Data_Viewer_Spot_Train.this, R.color.colorPrimary));
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // The title is "number-name", built from the extras that SaveAndOpenTrainListener puts
            // on the intent.
            getSupportActionBar().setTitle(getIntent().getExtras().getString("train_number") + "-" + getIntent().getExtras().getString("train_name"));
            binding.toolbar.setNavigationOnClickListener(new BackClickListener2(this));

            findRunningDate();
            // When offline, no Firebase reference is created, so database stays null and the
            // loader is hidden at once.
            if (isOnline()) {
                database = FirebaseDatabase.getInstance().getReference();
                setupDateListener();

            } else {
                Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
                loader.hide();

            }
            // The refresh handler is attached whether or not the device was online.
            binding.imageView.setOnClickListener(new RefreshClickListener(Train_Data_Viewer_Spot_Train.this));
        } catch (Exception e) {
            new ErrorReporter().report(getApplicationContext(), e, "200 Train_Data_Viweer_Spot_Train error train_number  " + getIntent().getExtras().getString("train_number"), " Train_Data_Viweer_Spot_Train  (Activity ) ");
            loader.hide();

        }
    }

    /**
     * Builds an anchored adaptive banner inside binding.container, sized to the container's width
     * in dp.
     */
    private void loadBannerAd() {
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_load_timetable));
        binding.container.removeAllViews();
        binding.container.addView(adView);
        DisplayMetrics outMetrics = DisplayMetricsHelper.getMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = outMetrics.density;
        float adWidth = (float) binding.container.getWidth();


        // Before layout the container width is still 0, as it is during onCreate, so the full
        // screen width is used instead.
        if (adWidth == 0) {
            adWidth = outMetrics.widthPixels;
        }

        // widthPixels here holds the density, so this converts pixels to dp. For example, 1080 px
        // at density 2.75 gives (int) 392.7 = 392.
        int adWidthPixel = (int) (adWidth / widthPixels);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidthPixel);
        AdRequest adRequest = AdRequestFactory.create(adView, adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Prepares the date sheet used when the train runs today or no past run date is known. Each
     * date is kept twice: an English copy for the click listener and a localized copy for the
     * labels.
     */
    private void showDateChooser() {

        SimpleDateFormat englishDateFormatnew = new SimpleDateFormat("dd-MM-yyyy,EEEE", new Locale("en"));
        // sdfInRegional uses the default locale set in onCreate, so weekday names follow the
        // chosen language.
        SimpleDateFormat sdfInRegional = new SimpleDateFormat("dd-MM-yyyy,EEEE", Locale.getDefault());

        ArrayList<String> datesEnglish = new ArrayList<>();
        List<String> datesRegional = new ArrayList<>();

        // i = 0 is today and i = 4 is four days back. Tomorrow is appended after the loop as index
        // 5, so labels 0, 1 and 5 get the today, yesterday and tomorrow suffixes.
        for (int i = 0; i <= 4; i++) {
            Calendar cal = Calendar.getInstance(new Locale("en"));
            cal.add(Calendar.DATE, -i);
            datesEnglish.add(englishDateFormatnew.format(cal.getTime()));
            datesRegional.add(sdfInRegional.format(cal.getTime()));

        }
        {
            Calendar cal = Calendar.getInstance(new Locale("en"));
            cal.add(Calendar.DATE, 1);
            datesEnglish.add(englishDateFormatnew.format(cal.getTime()));
            datesRegional.add(sdfInRegional.format(cal.getTime()));
        }

        TextGridBinding textGridBinding = TextGridBinding.inflate(getLayoutInflater());
        textGridBinding.textView1.setText(datesRegional.get(0) + getResources().getString(R.string.today));


        textGridBinding.textView2.setText(datesRegional.get(1) + getResources().getString(R.string.yesterday));
        textGridBinding.textView3.setText(datesRegional.get(2));
        textGridBinding.textView4.setText(datesRegional.get(3));
        textGridBinding.textView5.setText(datesRegional.get(4));
        textGridBinding.textView6.setText(datesRegional.get(5) + getResources().getString(R.string.tomorrow));
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(Train_Data_Viewer_Spot_Train.this);
        bottomSheetDialog.setContentView(textGridBinding.getRoot());

        // The sheet is not shown here. A tap on the panel hands the sheet, its label binding and
        // the English dates to DateSheetClickListener.
        binding.panel.setOnClickListener(new DateSheetClickListener(Train_Data_Viewer_Spot_Train.this, bottomSheetDialog, textGridBinding, datesEnglish));

    }

    /**
     * Returns one of four things: "null" when the train has no running-day data, "today" when
     * today's English weekday is a running day, a dd-MM-yyyy date for the nearest running day
     * within the last three days, or "" in every other case, including when anything throws.
     */
    private String findRunningDate() {
        String result = "";
        try {
            StationDatabaseHelper helper = new StationDatabaseHelper(getApplicationContext(), "Express.db", null, 1);
            String trainNumber = getIntent().getExtras().getString("train_number");
            getIntent().getExtras().getString("train_name");
            String short_run_days = helper.getRunningDays(trainNumber);

            // run_days starts as the text "null", not a null reference, and only changes when a
            // past run date is found.
            String run_days = "null";
            String binary_to_run_days = null;
            // A value of 1 means no match yet; a match stores the negative day offset, for example
            // -2 for two days ago.
            int difference = 1;
            List<String> running_data = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("EEEE", new Locale("en"));
            // Today's English weekday name; running_data entries are compared against it.
            String current_date = simpleDateFormat1.format(calendar.getTime());
            // Stays 1 until today's weekday is found among running_data.
            int isnot_running_today = 1;


            if (short_run_days == null || short_run_days.trim().isEmpty()) {
                Log.d("82", "Runnning Days == Null");
                return "null";

            } else {
                // the running days are stored as a 7-bit mask, Monday first
                binary_to_run_days = Integer.toBinaryString(Integer.parseInt(short_run_days));
                // A value of 128 or more, or a negative one, gives more than seven bits. All seven
                // entries then become "nr", which matches no weekday, so the method ends with "".
                if (binary_to_run_days.trim().length() > 7) {
                    running_data.add("nr");
                    running_data.add("nr");
                    running_data.add("nr");
                    running_data.add("nr");
                    running_data.add("nr");
                    running_data.add("nr");
                    running_data.add("nr");


                } else {

                    // Pads with leading zeros to seven digits. For example, 5 gives "101", which
                    // becomes "0000101" and marks Friday and Sunday.
                    if (binary_to_run_days.trim().length() < 7) {
                        int zeros = 7 - binary_to_run_days.trim().length();
                        String zero = "";
                        for (int i = 0; i < zeros; i++) {
                            zero = zero + "0";

                        }
                        binary_to_run_days = zero + binary_to_run_days;
                    }
                    // Splitting on "" gives one element per digit, with index 0 being Monday.
                    String list[] = binary_to_run_days.split("");

                    if (list[0].equals("1")) {
                        running_data.add("Monday");
                    }
                    if (list[1].equals("1")) {
                        running_data.add("Tuesday");
                    }
                    if (list[2].equals("1")) {
                        running_data.add("Wednesday");
                    }
                    if (list[3].equals("1")) {
                        running_data.add("Thursday");
                    }
                    if (list[4].equals("1")) {
                        running_data.add("Friday");
                    }
                    if (list[5].equals("1")) {
                        running_data.add("Saturday");
                    }
                    if (list[6].equals("1")) {
                        running_data.add("Sunday");
                    }

                }


                // A stored value of 0 leaves running_data empty, so this loop does nothing and
                // isnot_running_today stays 1.
                for (int i = 0; i < running_data.size(); i++) {
                    if (running_data.get(i).equals(current_date)) {
                        isnot_running_today = 0;
                        break;

                    } else {
                        isnot_running_today = 1;
                    }
                }

                if (isnot_running_today == 1) {

                    // look back up to three days for the last day the train ran
                    for (int j = 0; j < running_data.size(); j++) {

                        // Checks offsets 0 to 3 days back; offset 0 cannot match, because today
                        // was already ruled out. Example: on a Wednesday, for a train running
                        // Monday and Sunday, Monday matches at offset 2. Sunday is then checked
                        // only at offsets 0 to 2 and never matches, so Monday's date is kept.
                        for (int i = 0; i < 4; i++) {
                            Calendar cal = Calendar.getInstance();
                            cal.add(Calendar.DATE, -i);

                            String check_running = new SimpleDateFormat("EEEE", new Locale("en")).format(cal.getTime());

                            Log.d("data", running_data.get(j) + "  , " + check_running);
                            if (running_data.get(j).equals(check_running)) {

                                // Reuses calendar from above, and result and run_days both receive
                                // this date.
                                calendar = Calendar.getInstance();
                                calendar.add(Calendar.DATE, -i);
                                result = run_days = new SimpleDateFormat("dd-MM-yyyy", new Locale("en")).format(calendar.getTime());
                                difference = -i;

                                break;
                            }
                            // difference stays 1 until some weekday matches. After that, each
                            // later weekday stops once it reaches the day already found.
                            if (difference != 1 && -i <= difference) {
                                break;
                            }

                        }
                    }
                    // A later weekday can only replace a match with a nearer one, so difference
                    // ends as the closest offset; this formats that date once more.
                    if (difference < 0) {
                        Calendar cal = Calendar.getInstance();
                        cal.add(Calendar.DATE, difference);
                        result = run_days = new SimpleDateFormat("dd-MM-yyyy", new Locale("en")).format(cal.getTime());


                    }
                    // run_days is still "null" when nothing ran in the window, so control falls
                    // through and result "" is returned.
                    if (!run_days.equals("null")) {
                        return run_days;
                    }

                }
                if (isnot_running_today == 0) {

                    return "today";

                }

            }


        } catch (Exception e) {

            // A non-numeric stored value fails in parseInt and ends here, so the method returns
            // "".
            new ErrorReporter().report(getApplicationContext(), e, "342 Train_Data_Viweer_Spot_Train parsing time  ", " Train_Data_Viweer_Spot_Train  (Activity ) ");
            Log.d("error", String.valueOf(e.getMessage()));

        }


        return result;

    }

    /**
     * Chooses the date UI and the Firebase listener from findRunningDate. For "", "null" or
     * "today", the subtitle shows today, the six-day sheet is prepared and
     * TrainDataFirebaseListener is attached. For a past date, the subtitle shows that date and its
     * localized weekday, DateSelectionClickListener is wired and FirebaseSpotListener is attached.
     * database must already be set, which onCreate does only when online.
     */
    void setupDateListener() {

        try {

            if (findRunningDate().equals("") || findRunningDate().equals("null") || findRunningDate().equals("today")) {
                Log.d("262", "2");

                binding.subtitleText.setText(formattedDate + " " + dayName);
                showDateChooser();

            } else {

                // No labels are set on this sheet here, unlike the one in showDateChooser.
                TextGridBinding textGridBinding = TextGridBinding.inflate(getLayoutInflater());

                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(Train_Data_Viewer_Spot_Train.this);
                bottomSheetDialog.setContentView(textGridBinding.getRoot());


                String running_date = findRunningDate();

                // The date is parsed with English so it reads back the format findRunningDate
                // writes. A ParseException is reported, and the Firebase listener below is still
                // attached.
                Date mDOB = new SimpleDateFormat("dd-MM-yyyy", new Locale("en")).parse(running_date);
                String dayOfTheWeek = new SimpleDateFormat("EEEE", Locale.getDefault()).format(mDOB);
                binding.subtitleText.setText(findRunningDate() + " " + dayOfTheWeek);
                binding.panel.setOnClickListener(new DateSelectionClickListener(Train_Data_Viewer_Spot_Train.this, textGridBinding, bottomSheetDialog));
            }
        } catch (ParseException e) {
            new ErrorReporter().report(getApplicationContext(), e, "702 Train_Data_Viweer_Spot_Train parsing time  ", " Train_Data_Viweer_Spot_Train  (Activity ) ");
            Log.d("error", String.valueOf(e.getMessage()));

        }
        if (findRunningDate().equals("") || findRunningDate().equals("null") || findRunningDate().equals("today")) {

            database.addListenerForSingleValueEvent(new TrainDataFirebaseListener(Train_Data_Viewer_Spot_Train.this));
        } else {
            database.addListenerForSingleValueEvent(new FirebaseSpotListener(Train_Data_Viewer_Spot_Train.this));
        }
    }

    /**
     * True only when an active network exists and reports that it is connected.
     */
    boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connMgr.getActiveNetworkInfo() != null && connMgr.getActiveNetworkInfo().isConnected();
    }

    /**
     * Reloads the view for selected_date_full: shows the loader, empties the list and title, then
     * attaches a one-shot FirebaseTrainListener. Any exception is swallowed without a report.
     */
    static void queryTrain(Train_Data_Viewer_Spot_Train activity, String selected_date_full) {
        try {
            activity.loader.show();
            activity.binding.recyclerView.setAdapter(null);
            activity.binding.titleText.setText("");
            activity.database.addListenerForSingleValueEvent(new FirebaseTrainListener(activity, selected_date_full));

        } catch (Exception ignore) {

        }

    }

    /**
     * Sends an HTTP request for the schedule on the train's running date. Nine empty lists plus a
     * response holder go to TrainStatusCallback.
     */
    static void fetchSchedule(Train_Data_Viewer_Spot_Train activity, String url_to_request, String host_to_request) {
        try {


            ArrayList<String> stationName = new ArrayList<>();
            ArrayList<String> timeTravelledbyTrain = new ArrayList<>();
            ArrayList<String> scheduledLateArrivalList = new ArrayList<>();
            ArrayList<String> scheduledLateDepartureList = new ArrayList<>();

            ArrayList<String> stationCode = new ArrayList<>();
            ArrayList<String> haltList = new ArrayList<>();
            ArrayList<String> distance = new ArrayList<>();
            ArrayList<String> actual_late_arrival = new ArrayList<>();
            ArrayList<String> departureTimeTook = new ArrayList<>();

            ArrayList<ArrayList<String>> response = new ArrayList<>();

            // url_to_request must end right before the train number. doj is findRunningDate's raw
            // result, so "today", "null" or "" can be sent in place of a date.
            final String ROOT_URL = url_to_request + activity.getIntent().getExtras().getString("train_number") + "&doj=" + activity.findRunningDate();
            HttpRequest mRequest = new HttpRequest(ROOT_URL);

            // The Host header comes from host_to_request, separately from the host inside the URL.
            mRequest.addHeader("Host", host_to_request);
            mRequest.setPriority(3);
            final HttpClient client = new HttpClient(mRequest);
            client.send(new TrainStatusCallback(activity, stationName, timeTravelledbyTrain, scheduledLateDepartureList, departureTimeTook, stationCode, scheduledLateArrivalList, haltList, actual_late_arrival, distance, response));

        } catch (Exception ignore) {

        }
    }


    /**
     * Shows the interstitial if one is held, then lets the default back handling close the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Train_Data_Viewer_Spot_Train.this);
        }
        super.onBackPressed();
    }
}
