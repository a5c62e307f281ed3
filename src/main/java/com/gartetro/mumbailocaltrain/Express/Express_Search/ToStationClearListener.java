/*
 * Empties the editText field of the to-station picker when the attached view is clicked; any
 * TextWatcher added to that field also sees this change.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import android.view.View;

class ToStationClearListener implements View.OnClickListener
{
	@Override
	public void onClick(View p1)
	{
		ToStationClearListener.this.toStationActivity.binding.editText.setText("");
	}
	
	final PickToStation_Express toStationActivity;
	ToStationClearListener(PickToStation_Express toStationActivity)
	{this.toStationActivity=toStationActivity;}
}
