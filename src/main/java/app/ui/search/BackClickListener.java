package app.ui.search;

import android.view.View;

class BackClickListener implements View.OnClickListener
{
    final BusStopSearchFragment fragment;

    /**
     * Created in the fragment's onCreateView with the back-arrow toolbar icon.
     */
    BackClickListener(BusStopSearchFragment f)
    {
        fragment = f;
    }

    @Override
    public void onClick(View view)
    {
        fragment.requireActivity().onBackPressed();
    }
}
