package com.gartetro.mumbailocaltrain.Express.Train_Schedule;

import app.binding.CardRecyclerSearchBinding;
import app.lanvotec.TrainScheduleLanvoTec;
import app.list.ScheduleTrainAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;
import java.util.Locale;

import config.ConfigFactory;
import errors.ErrorReporter;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import banner.BannerLoader;
import app.locale.LocaleConfigurations;

/**
 * Home of the schedule feature. The left panel picks a train through Train_Search_Schedule with
 * request code 1. The right panel opens the chosen train's schedule and records it in the recent
 * table.
 */
public class Train_schedule_home extends AppCompatActivity {

    CardRecyclerSearchBinding binding;

    /**
     * Empty strings mean no train is selected. onActivityResult fills these fields and
     * ResetTrainListener clears them. OpenTrainListener checks only trainName.
     */
    String trainNumber= "",trainName = "",tripId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // SetLocale method to application
        Context context = getApplicationContext();
        // Locale setup as in the other screens. "en" is used when the "lang" preference is unset.
        ConfigBuilder builder = ConfigFactory.create(context, 0);
        builder.setPackageName(getPackageName());
        builder.setDebugEnabled(true);
        builder.build();

        // Getting the locale information from preference helper
        Locale locale = new Locale(PreferenceHelper.getString("lang","en"));
        Configuration configuration = LocaleConfigurations.createConfiguration(locale, locale, locale);
        Resources resources = context.getResources();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale) ;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Updating the locale of the application
        Locale s = new Locale(PreferenceHelper.getString("lang","en"));
        Resources res = getResources();
        // This changes the default locale for the whole process, not just this screen.
        Locale.setDefault(s);
        android.content.res.Configuration config = res.getConfiguration();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        config.locale = s;
        config.setLayoutDirection(s);
        res.updateConfiguration(config,displayMetrics);

        // Assigning the layout to the view
        binding = CardRecyclerSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A failure below, such as an empty outer recent list on get(0), is reported and skips the
        // remaining setup, including the listeners.
        try {

            // Accessing the database
            TrainScheduleLanvoTec db = new TrainScheduleLanvoTec(getApplicationContext(), "recent_data_train_Schedule", null, 1);

            // Assigning the toolbar
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setTitle(getResources().getString(R.string.train_schedule));

            // Getting all the recent train schedules that are accessed by the user
            ArrayList<ArrayList<String>> recent_list = db.getTrainSchedules();

            // Passing the array list to the recycler view adapter and displaying it on the recycler view
            ScheduleTrainAdapter trainAdapter = new ScheduleTrainAdapter(getApplicationContext(), recent_list);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            linearLayoutManager.setStackFromEnd(true);
            linearLayoutManager.setReverseLayout(true);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            // The frame's visibility depends only on whether the first inner list is empty.
            // INVISIBLE keeps the frame's space in the layout, unlike GONE.
            binding.recyclerView.setAdapter(trainAdapter);

            // Showing that frame only when the number of recent data is greater than 0
            if( recent_list.get(0).isEmpty())
                binding.frame.setVisibility(View.INVISIBLE);
            else
                binding.frame.setVisibility(View.VISIBLE);

            // Setting the back arrow click listener
            binding.toolbar.setNavigationOnClickListener((new HomeBackClickListener(this)));

            // Removing all the recent train data when this clear recent option is clicked
            binding.subtitleText.setOnClickListener(new ClearRecentListener( this, db));

            // Assigning the listener that resets the selected train
            binding.imageView.setOnClickListener(new ResetTrainListener(this));

            // Changing the color of the toolbar
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));

            // Assigning the left panel click listener
            binding.leftPanel.setOnClickListener(new OpenSearchListener(this));

            // Assigning the right panel click listener
            binding.rightPanel.setOnClickListener(new OpenTrainListener(this));

            // Initialising the banner ad
            new BannerLoader(this, getApplicationContext()).load(binding.container);


        } catch (Exception e) {

            ErrorReporter reporter = new ErrorReporter();
            reporter.report(getApplicationContext(), e, "153 Train_schedule_home  error   ", " " +
                    "Train_schedule_home" +
                    "  (Activity ) ");

        }
    }


    // This method receives the data from the search activity once the user selects a train on the list
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Getting the train detail from the Intent and assigning it to the global variables
        if(resultCode == RESULT_OK){
            if(data != null) {
                // Only request code 1 with RESULT_OK and non-null data is taken. A cancelled
                // search keeps the previous selection.
                if(requestCode == 1) {
                    // getStringExtra returns null for a missing key, so these fields can then hold
                    // null instead of the empty-string marker.
                    trainName = data.getStringExtra("train_name");
                    trainNumber = data.getStringExtra("train_number");
                    tripId = data.getStringExtra("trip_id");
                    // Shown as name(number); for example, name "X" and number "12" give "X(12)".
                    binding.titleText.setText(trainName + "(" + trainNumber + ")");
                    binding.titleText.setTextColor(getResources().getColor(R.color.colorAccent));
                }
            }
        }
    }


    // This method is responsible for updating the data after coming back from an activity
    @Override
    public void onResume() {
        // Also runs right after onCreate on first start, and again on returning from the search or
        // viewer screens.
        super.onResume();

        // Showing the selected train again
        if(!trainName.equals("") || !trainNumber.equals("")) {
            binding.titleText.setText(trainName + "(" + trainNumber + ")");
        }

        // Accessing the database
        TrainScheduleLanvoTec db = new TrainScheduleLanvoTec(getApplicationContext(), "recent_data_train_Schedule", null, 1);

        // Getting all the train number data from database
        ArrayList<ArrayList<String>> recent_list = db.getTrainSchedules();

        // Showing the Adapter once the data got changed
        if( recent_list.get(0).isEmpty()) {
            binding.frame.setVisibility(View.INVISIBLE);
        }else
            binding.frame.setVisibility(View.VISIBLE);
        // A new adapter and layout manager are set each time. The list then shows rows added by
        // OpenTrainListener and no longer shows rows deleted by ClearRecentListener.
        ScheduleTrainAdapter trainAdapter = new ScheduleTrainAdapter(getApplicationContext(), recent_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(trainAdapter);
    }
}
