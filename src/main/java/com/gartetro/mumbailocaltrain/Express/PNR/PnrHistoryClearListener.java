/*
 * Wipes the recent PNR history on click: it detaches the list's adapter so nothing is shown, then
 * deletes the rows of recent_data_pnr through the helper it was given.
 */
package com.gartetro.mumbailocaltrain.Express.PNR;

import app.lanvotec.PnrLanvoTec;

import android.view.View;

class PnrHistoryClearListener implements View.OnClickListener
{
	@Override
	public void onClick(View p1)
	{
		PnrHistoryClearListener.this.searchScreen.binding.recyclerView.setAdapter(null);
        // The where clause "1" is true for every row, so all rows are deleted.
        PnrHistoryClearListener.this.lanvoTec.getWritableDatabase().delete("recent_data_pnr","1",null);
    }

	PnrHistoryClearListener(PNR_Search searchActivity,PnrLanvoTec recent)
	{
		this.searchScreen=searchActivity;
		this.lanvoTec=recent;
	}

	final PNR_Search searchScreen;
	final PnrLanvoTec lanvoTec;

}
