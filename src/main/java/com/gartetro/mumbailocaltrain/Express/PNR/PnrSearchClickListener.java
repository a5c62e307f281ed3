/*
 * Checks the typed PNR when the search card is clicked. It either shows the invalid-PNR snackbar
 * or opens PNR_Viewer with the text as the "pnr" extra; PnrSearchKeyListener applies the same rule
 * to the Enter key.
 */
package com.gartetro.mumbailocaltrain.Express.PNR;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import com.gartetro.mumbailocaltrain.R;

class PnrSearchClickListener implements View.OnClickListener
{
    @Override
    public void onClick(View p1)
    {
        String text= PnrSearchClickListener.this.searchScreen.binding.editText.getText().toString();
        // Text shorter than 10 characters is rejected: 9 characters show the snackbar, while 10 or
        // more open the viewer. Only the length is checked, so any 10 characters pass.
        if (text.isEmpty() || PnrSearchClickListener.this.searchScreen.binding.editText.getText() == null || PnrSearchClickListener.this.searchScreen.binding.editText.getText().length()<10)
        {
            Snackbar snackbar=Snackbar.make(PnrSearchClickListener.this.searchScreen.binding.getRoot(),PnrSearchClickListener.this.searchScreen.getResources().getString(R.string.invalid_pnr), 0);
            snackbar.show();
        }
        else
        {
            Intent intent= new Intent(PnrSearchClickListener.this.searchScreen.getApplicationContext(),PNR_Viewer.class);
            // "pnr" is the extra key that PNR_Viewer reads in onCreate and saves to the history.
            intent.putExtra("pnr",PnrSearchClickListener.this.searchScreen.binding.editText.getText().toString());
            PnrSearchClickListener.this.searchScreen.startActivity(intent);

        }

    }

    final PNR_Search searchScreen;
    PnrSearchClickListener(PNR_Search searchActivity)
    {this.searchScreen=searchActivity;}

}
