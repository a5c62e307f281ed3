/*
 * Reloads results for the other day type, rebuilds the search activity's adapter and scrolls to
 * the first train after a reference time. It writes the same Mono_Train_Search fields as the first
 * tab's listener (trainTimes, trainTime, currentTimeText, currentTimeDate), so whichever tab was
 * clicked last owns them. The reference is selectedTime when that is non-empty, otherwise the
 * current clock.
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
 * Handler for the second tab. It mirrors the first tab but queries day type "2" (holiday).
 */
class SecondSearchClickListener implements View.OnClickListener {
    final Mono_Train_Search activity;
    final MonoTrainDatabase dbHelper;

    @Override
    public void onClick(View view) {
        activity.highlightTab(1);
        // A "type" extra is required. "2" runs getTrainsBetween and "1" runs
        // getTrainsBetweenAlternate; any other value leaves trainTimes as it was before the click.
        if (activity.getIntent().getExtras().getString("type").equals("2")) {
            activity.trainTimes = dbHelper.getTrainsBetween(activity.fromStation, activity.toStation, "2");
        }

        if (activity.getIntent().getExtras().getString("type").equals("1")) {
            activity.trainTimes = dbHelper.getTrainsBetweenAlternate(activity.fromStation, activity.toStation, "2");
        }

        // The title passed to the adapter is fromStation, the localized "to" text and toStation
        // joined together.
        TrainCardAdapter mAdapter = new TrainCardAdapter(activity.trainTimes,
                activity.fromStation + activity.getResources().getString(R.string.to) + activity.toStation, activity.toStation,activity.getApplicationContext(),activity.fromStation);

        // Setting a new layout manager and adapter drops the rows and scroll position the other
        // tab left behind.
        activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplication() ));
        activity.binding.recyclerView.setAdapter(mAdapter);
        // Find the first train departing after the selected (or current) time
        int position=0;
        int i=0;
        // The scan reads only list 0 of trainTimes, whose entries must parse as "hh:mm a". If that
        // list is empty, position stays 0.
        while (i < activity.trainTimes.get(0).size()) {
            // A non-empty selectedTime, in "HH:mm" form, serves as the reference; an empty one
            // means the clock is read on each pass.
            if (!activity.selectedTime.equals("")) {
                SimpleDateFormat formatter2 = new SimpleDateFormat("HH:mm");
                // The English locale keeps "AM" and "PM" parseable when the app's default locale
                // is another language.
                java.text.DateFormat shortTimeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                // Resetting trainTime first means a failed parse leaves null, so this row cannot
                // be chosen with the previous row's time.
                activity.trainTime = null;
                try {
                    activity.trainTime = shortTimeFormat.parse(activity.trainTimes.get(0).get(i));
                    // Formatting and re-parsing strips the date, so both sides are times of day on
                    // the same base day. For example, "09:10" gives 09:10 and "10:05 AM" gives
                    // 10:05; 09:10 is earlier, so that row wins.
                    this.activity.currentTimeText = formatter2.format(formatter2.parse(activity.selectedTime));

                    this.activity.currentTimeDate = null;
                } catch (ParseException e) {
                    // A parse failure is printed and reported, and the loop carries on with the
                    // next row.
                    e.printStackTrace();
                    ErrorReporter errorReporter = new ErrorReporter();
                    errorReporter.report(activity.getApplicationContext(), e, "353 Mono_Train_Search parsing error ", " Mono_Train_Search  (Activity ) ");
                }

                try {
                    activity.currentTimeDate = formatter2.parse(activity.currentTimeText);
                } catch (ParseException e) {
                    ErrorReporter errorReporter = new ErrorReporter();
                    errorReporter.report(activity.getApplicationContext(), e, "355 Mono_Train_Search parsing error ", " Mono_Train_Search  (Activity ) ");
                    e.printStackTrace();
                }


            } else {
                // Without a selected time, the clock is taken to the second. At 21:47:12 the text
                // "21:47:12" parses back to a date-less time for the comparison.
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                java.text.DateFormat shortTimeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                activity.trainTime = null;

                try {
                    activity.trainTime = shortTimeFormat.parse(activity.trainTimes.get(0).get(i));
                } catch (ParseException e) {
                    ErrorReporter errorReporter = new ErrorReporter();
                    errorReporter.report(activity.getApplicationContext(), e, "330 Mono_Train_Search parsing error ", " Mono_Train_Search  (Activity ) ");
                    e.printStackTrace();
                }
                activity.currentTimeText = formatter.format(Calendar.getInstance().getTime());
                activity.currentTimeDate = null;
                try {
                    activity.currentTimeDate = formatter.parse(activity.currentTimeText);
                } catch (ParseException e) {
                    e.printStackTrace();
                    ErrorReporter errorReporter = new ErrorReporter();
                    errorReporter.report(activity.getApplicationContext(), e, "339 Mono_Train_Search parsing error ", " Mono_Train_Search  (Activity ) ");
                }
            }

            // Only a strictly later train counts, so one leaving exactly at the reference time is
            // skipped. When no row qualifies, position stays 0 and the list shows its first row.
            if (activity.currentTimeDate != null && activity.trainTime != null
                    && activity.currentTimeDate.before(activity.trainTime)) {
                position=i;
                break;
            }
            i++;
        }
        // The scroll happens after the new adapter is attached, so the index matches the rows just
        // loaded.
        activity.binding.recyclerView.scrollToPosition(position);
    }

    /**
     * Keeps the activity and database helper for reuse on every click.
     */
    SecondSearchClickListener(Mono_Train_Search search, MonoTrainDatabase database) {
        super();
        activity = search;
        dbHelper = database;
    }
}
