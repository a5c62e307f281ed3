/*
 * Empties the fragment's search text box when the image view it is attached to in onCreateView is
 * clicked.
 */
package app.ui.search;

import android.view.View;

class ClearSearchListener implements View.OnClickListener
{
    final BusStopSearchFragment fragment;

    ClearSearchListener(BusStopSearchFragment f)
    {
        fragment = f;
    }

    @Override
    public void onClick(View view)
    {
        fragment.binding.editText.setText("");
    }
}
