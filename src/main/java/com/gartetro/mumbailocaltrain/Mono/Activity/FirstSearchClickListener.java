/*
 * Reloads mono train results for one day type, rebuilds the list adapter on the search activity,
 * and scrolls to the first departure later than a reference time. The query and the scan read and
 * write fields on the shared Mono_Train_Search (trainTimes, trainTime, currentTimeText,
 * currentTimeDate), so this listener and the other tab's listener overwrite each other's results.
 * The reference time is the activity's selectedTime when that is non-empty; otherwise it is the
 * device clock.
 */
package com.gartetro.mumbailocaltrain.Mono.Activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartetro.mumbailocaltrain.R;

import app.db2.MonoTrainDatabase;
import errors.ErrorReporter;
import app.trainlist.TrainCardAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Handler for the first tab. It loads day type "1" (weekday) trains and scrolls to the first one after the
 * chosen or current time.
 */
class FirstSearchClickListener implements View.OnClickListener {
    final Mono_Train_Search activity;
    final MonoTrainDatabase dbHelper;

    @Override
    public void onClick(View view) {
        activity.highlightTab(0);
        // The launch intent must carry a "type" extra. "2" selects getTrainsBetween and "1"
        // selects getTrainsBetweenAlternate; any other value skips both queries and reuses
        // whatever trainTimes already held.
        if (activity.getIntent().getExtras().getString("type").equals("2")) {
            activity.trainTimes = dbHelper.getTrainsBetween(activity.fromStation, activity.toStation, "1");
        }

        if (activity.getIntent().getExtras().getString("type").equals("1")) {
            activity.trainTimes = dbHelper.getTrainsBetweenAlternate(activity.fromStation, activity.toStation, "1");
        }

        // The adapter gets the whole result plus a title built as fromStation, then the localized
        // "to" text, then toStation.
        TrainCardAdapter mAdapter = new TrainCardAdapter(activity.trainTimes,
                activity.fromStation + activity.getResources().getString(R.string.to) + activity.toStation, activity.toStation, activity.getApplicationContext(), activity.fromStation);

        // Each click replaces the layout manager and adapter, discarding the other tab's rows and
        // its scroll position.
        activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplication() ));

        activity.binding.recyclerView.setAdapter(mAdapter);

        activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager  (activity.getApplication() ));
        activity.binding.recyclerView.setAdapter(mAdapter);
        // Find the first train departing after the selected (or current) time
        int position=0;
        int i=0;
        // Only list 0 of trainTimes is scanned, and each entry must be a time string such as
        // "07:15 PM". An empty list skips the loop and leaves position at 0.
        while (i < activity.trainTimes.get(0).size()) {
            // A non-empty selectedTime, in "HH:mm" form, is the reference; otherwise the clock is
            // read again on each pass.
            if (!activity.selectedTime.equals("")) {
                SimpleDateFormat formatter2 = new SimpleDateFormat("HH:mm");
                // Locale.ENGLISH lets the "AM" and "PM" markers parse whatever the default locale
                // is. The app can switch the default locale to the saved language.
                java.text.DateFormat shortTimeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                // trainTime is reset before parsing, so a failed parse leaves null and the check
                // below skips this row instead of reusing the previous train's time.
                activity.trainTime = null;
                try {
                    activity.trainTime = shortTimeFormat.parse(activity.trainTimes.get(0).get(i));
                    // The format-and-parse round trip leaves a Date with only hours and minutes,
                    // on the same base day as the train time parsed from "hh:mm a", so before()
                    // compares time of day. For example, selectedTime "18:40" gives 18:40 and
                    // "07:15 PM" gives 19:15; 18:40 is before 19:15, so that row is picked.
                    this.activity.currentTimeText = formatter2.format(formatter2.parse(activity.selectedTime));
                    activity.currentTimeDate = null;
                } catch (ParseException e) {
                    // Parse failures are reported and printed, then the scan continues; they never
                    // abort the loop.
                    ErrorReporter errorReporter = new ErrorReporter();
                    errorReporter.report(activity.getApplicationContext(), e, "285 Mono_Train_Search parsing error ", " Mono_Train_Search  (Activity ) ");
                    e.printStackTrace();
                }

                try {
                    activity.currentTimeDate = formatter2.parse(activity.currentTimeText);
                } catch (ParseException e) {
                    ErrorReporter errorReporter = new ErrorReporter();
                    errorReporter.report(activity.getApplicationContext(), e, "291 Mono_Train_Search parsing error ", " Mono_Train_Search  (Activity ) ");
                    e.printStackTrace();
                }


            } else {
                // With no selected time the clock is used to the second. At 14:05:30, the text
                // "14:05:30" parses back to a date-less time that is compared like the selected
                // one.
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                java.text.DateFormat shortTimeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                activity.trainTime = null;

                try {
                    activity.trainTime = shortTimeFormat.parse(activity.trainTimes.get(0).get(i));
                } catch (ParseException e) {
                    ErrorReporter errorReporter = new ErrorReporter();
                    errorReporter.report(activity.getApplicationContext(), e, "264 Mono_Train_Search parsing error ", " Mono_Train_Search  (Activity ) ");
                    e.printStackTrace();
                }
                this.activity.currentTimeText = formatter.format(Calendar.getInstance().getTime());
                activity.currentTimeDate = null;
                try {
                    activity.currentTimeDate = formatter.parse(activity.currentTimeText);
                } catch (ParseException e) {
                    e.printStackTrace();
                    ErrorReporter errorReporter = new ErrorReporter();
                    errorReporter.report(activity.getApplicationContext(), e, "275 Mono_Train_Search parsing error ", " Mono_Train_Search  (Activity ) ");
                }
            }

            // A row is chosen only when both times parsed and the reference is strictly earlier,
            // so a train leaving exactly at the reference time is passed over. If no row
            // qualifies, position stays 0 and the list shows its top.
            if (activity.currentTimeDate != null && activity.trainTime != null
                    && activity.currentTimeDate.before(activity.trainTime)) {
              position=i;
                break;
            }
            i++;
        }
        // The scroll runs after the new adapter is set, so the index refers to the freshly loaded
        // rows.
        activity.binding.recyclerView.scrollToPosition(position);
    }

    /**
     * The database helper is kept for the listener's lifetime and queried on every click.
     */
    FirstSearchClickListener(Mono_Train_Search search, MonoTrainDatabase database) {
        super();
        activity = search;
        dbHelper = database;
    }
}
