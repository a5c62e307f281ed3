package app.zenraren;

import android.view.View;

/**
 * Set as the toolbar navigation listener in ZenraRenFragment.onCreateView.
 */
class OnBackClickListener implements View.OnClickListener {

    final ZenraRenFragment fragment;
    OnBackClickListener(ZenraRenFragment f){
        this.fragment = f;
    }
    @Override
    public void onClick(View v) {

        fragment.requireActivity().onBackPressed();
    }
}
