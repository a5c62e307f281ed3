/*
 * Empties the PNR entry field when the image in PNR_Search, where this listener is attached, is
 * clicked.
 */
package com.gartetro.mumbailocaltrain.Express.PNR;

import android.view.View;

class PnrSearchClearListener implements View.OnClickListener
{
    @Override
    public void onClick(View p1)
    {
        PnrSearchClearListener.this.searchScreen.binding.editText.setText("");
    }

    final PNR_Search searchScreen;
    PnrSearchClearListener(PNR_Search searchActivity)
    {this.searchScreen=searchActivity;}

}
