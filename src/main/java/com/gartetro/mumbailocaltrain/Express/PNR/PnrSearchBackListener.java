/*
 * Passes a click on PNR_Search's toolbar navigation, where PNR_Search installs this listener, to
 * that screen's onBackPressed.
 */
package com.gartetro.mumbailocaltrain.Express.PNR;

import android.view.View;

class PnrSearchBackListener implements View.OnClickListener
{
    @Override
    public void onClick(View p1)
    {
        PnrSearchBackListener.this.searchScreen.onBackPressed();
    }
    
    final PNR_Search searchScreen;
    PnrSearchBackListener(PNR_Search pNR_Search){this.searchScreen=pNR_Search;}
}
