/*
 * Closes the filter sheet through cancel(). The viewer's filters, selection flags and shown list
 * stay unchanged.
 */
package com.gartetro.mumbailocaltrain.Local.From;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class SheetCancelClickListener implements View.OnClickListener {
    final BottomSheetDialog sheet;
    SheetCancelClickListener(FilterSheetClickListener listener, BottomSheetDialog sheet) {
        this.sheet = sheet;
    }
    @Override
    public void onClick(View v) {
        this.sheet.cancel();
    }
}
