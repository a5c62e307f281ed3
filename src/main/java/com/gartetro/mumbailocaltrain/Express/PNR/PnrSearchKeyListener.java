/*
 * Gives the Enter key on the PNR field the same check and launch as the search card. Fewer than 10
 * characters show the invalid-PNR snackbar; otherwise PNR_Viewer opens with the text as the "pnr"
 * extra. Other keys pass through unchanged.
 */
package com.gartetro.mumbailocaltrain.Express.PNR;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import com.gartetro.mumbailocaltrain.R;

class PnrSearchKeyListener implements View.OnKeyListener
{
    @Override
    public boolean onKey(View p1, int p2, KeyEvent p3)
    {
        // Only the key-down of Enter is handled. The key-up and all other keys return false, so
        // the field still processes them.
        if ((p3.getAction() == KeyEvent.ACTION_DOWN) && (p2 == KeyEvent.KEYCODE_ENTER))
        {
            String text= PnrSearchKeyListener.this.searchScreen.binding.editText.getText().toString();
            if (text.isEmpty() || PnrSearchKeyListener.this.searchScreen.binding.editText.getText() == null || PnrSearchKeyListener.this.searchScreen.binding.editText.getText().length()<10)
            {
                Snackbar snackbar=Snackbar.make(PnrSearchKeyListener.this.searchScreen.binding.getRoot(),PnrSearchKeyListener.this.searchScreen.getResources().getString(R.string.invalid_pnr), 0);
                snackbar.show();
            }
            else
            {
                Intent intent= new Intent(PnrSearchKeyListener.this.searchScreen.getApplicationContext(),PNR_Viewer.class);
                intent.putExtra("pnr",PnrSearchKeyListener.this.searchScreen.binding.editText.getText().toString());
                PnrSearchKeyListener.this.searchScreen.startActivity(intent);

            }
            // Returning true consumes the Enter key-down, so the field does not also act on it,
            // for example by inserting a new line.
            return true;
        }
        return false;

    }

    final PNR_Search searchScreen;
    PnrSearchKeyListener(PNR_Search searchActivity)
    {this.searchScreen=searchActivity;}

}
