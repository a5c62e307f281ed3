/*
 * Sends a click on PNR_Viewer's toolbar navigation to its onBackPressed, so an interstitial ad
 * that has loaded is shown before the screen closes.
 */
package com.gartetro.mumbailocaltrain.Express.PNR;

import android.view.View;

class PnrViewerBackListener implements View.OnClickListener
{
    @Override
    public void onClick(View p1)
    {
        PnrViewerBackListener.this.viewerScreen.onBackPressed();
    }
    
    final PNR_Viewer viewerScreen;
    PnrViewerBackListener(PNR_Viewer pNR_Viewer){this.viewerScreen=pNR_Viewer;}
}
