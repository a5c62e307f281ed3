/*
 * Click listener that clears the search activity's input field by setting its text to the empty
 * string.
 */
package com.gartetro.mumbailocaltrain.Express.Spot_Train;

import android.view.View;

class ClearSearchListener
        implements View.OnClickListener {
    final Train_Search_Spot_Train search;

    ClearSearchListener(Train_Search_Spot_Train search) {
        this.search = search;
    }

    @Override
    public void onClick(View view) {
        this.search.binding.editText.setText("");
    }
}
