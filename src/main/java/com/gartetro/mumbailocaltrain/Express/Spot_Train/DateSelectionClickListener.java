/*
 * When tapped, this listener fills a six-row date picker in a bottom sheet with today, the four
 * days before it, then tomorrow. Each day is formatted twice: in English for later parsing, and in
 * the device locale for the row labels. Each row gets its own click listener, which shares the
 * English list and reads one fixed index from it. The dialog is shown before those listeners are
 * attached.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import app.binding.TextGridBinding;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gartetro.mumbailocaltrain.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

class DateSelectionClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // These are parallel lists: index n in both holds the same day, in English in dateStrings
        // and localized in displayDates. The order is today, then one, two, three and four days
        // back, then tomorrow.
        ArrayList dateStrings = new ArrayList();
        ArrayList displayDates = new ArrayList();
        Calendar c;
        
        // Today and the four days before it
        for (int i = 0; i <= 4; i++) {
            // A fresh Calendar is taken on each pass, so the offset -i is measured from now rather
            // than piling up on the previous iteration.
            c = Calendar.getInstance();
            c.add(Calendar.DATE, -i);

            SimpleDateFormat formatter1 = new SimpleDateFormat("dd-MM-yyyy,EEEE", new Locale("en"));
            SimpleDateFormat formatter2 = new SimpleDateFormat("dd-MM-yyyy,EEEE", Locale.getDefault());

            String oldString = formatter1.format(c.getTime());
            String dateString = formatter2.format(c.getTime());

            dateStrings.add(oldString);
            displayDates.add(dateString);
        }

        // Tomorrow
        c = Calendar.getInstance();
        // Tomorrow is added after the loop, so it sits at index 5, the last slot, rather than
        // first.
        c.add(Calendar.DATE, 1);

        SimpleDateFormat formatter1 = new SimpleDateFormat("dd-MM-yyyy,EEEE", new Locale("en"));
        SimpleDateFormat formatter2 = new SimpleDateFormat("dd-MM-yyyy,EEEE", Locale.getDefault());

        String oldString = formatter1.format(c.getTime());
        String dateString = formatter2.format(c.getTime());

        dateStrings.add(oldString);
        displayDates.add(dateString);

        // Set date labels
        binding.textView1.setText(((String) displayDates.get(0)) + 
            activity.getResources().getString(R.string.today));
        // Only rows 1, 2 and 6 get a resource suffix appended; rows 3 to 5 show the bare localized
        // date.
        binding.textView2.setText(((String) displayDates.get(1)) + 
            activity.getResources().getString(R.string.yesterday));
        binding.textView3.setText((CharSequence) displayDates.get(2));
        binding.textView4.setText((CharSequence) displayDates.get(3));
        binding.textView5.setText((CharSequence) displayDates.get(4));
        binding.textView6.setText(((String) displayDates.get(5)) + 
            activity.getResources().getString(R.string.tommorow_text));

        dateDialog.show();

        // Set click listeners
        binding.textView1.setOnClickListener(new FirstDateClickListener2(this, dateStrings));
        binding.textView2.setOnClickListener(new SecondDateClickListener2(this, dateStrings));
        binding.textView3.setOnClickListener(new ThirdDateClickListener2(this, dateStrings));
        binding.textView4.setOnClickListener(new FourthDateClickListener2(this, dateStrings));
        binding.textView5.setOnClickListener(new FifthDateClickListener2(this, dateStrings));
        binding.textView6.setOnClickListener(new SixthDateClickListener2(this, dateStrings));
    }

    final Train_Data_Viewer_Spot_Train activity;
    final TextGridBinding binding;
    final BottomSheetDialog dateDialog;
    
    DateSelectionClickListener(Train_Data_Viewer_Spot_Train activity, 
                              TextGridBinding binding, 
                              BottomSheetDialog dateDialog) {
        this.activity = activity;
        this.binding = binding;
        this.dateDialog = dateDialog;
    }
}
