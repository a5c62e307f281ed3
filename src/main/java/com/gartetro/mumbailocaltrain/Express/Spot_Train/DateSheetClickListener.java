/*
 * Opens the date bottom sheet on a tap and wires its six text cells to handlers. Each handler
 * keeps a reference to this object and reads viewer, dialog, binding and dates through it.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import app.binding.TextGridBinding;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

class DateSheetClickListener implements View.OnClickListener {

    final Train_Data_Viewer_Spot_Train viewer;
    final BottomSheetDialog dialog;
    final TextGridBinding binding;
    /**
     * Raw list read by position: entries 0 to 5 must be dd-MM-yyyy strings matching textView1 to
     * textView6.
     */
    final ArrayList dates;

    DateSheetClickListener(Train_Data_Viewer_Spot_Train viewer, BottomSheetDialog dialog, TextGridBinding binding, ArrayList dates) {
        this.viewer = viewer;
        this.dialog = dialog;
        this.binding = binding;
        this.dates = dates;
    }

    @Override
    public void onClick(View v) {
        dialog.show();

        // Listeners are reattached on every open. setOnClickListener replaces the previous one, so
        // repeated opens do not stack handlers.
        binding.textView1.setOnClickListener(new FirstDateClickListener(this));


        binding.textView2.setOnClickListener(new SecondDateClickListener(this));

        binding.textView3.setOnClickListener(new ThirdDateClickListener(this));

        binding.textView4.setOnClickListener(new FourthDateClickListener(this));

        binding.textView5.setOnClickListener(new FifthDateClickListener(this));

        binding.textView6.setOnClickListener(new SixthDateClickListener(this));

    }
}
