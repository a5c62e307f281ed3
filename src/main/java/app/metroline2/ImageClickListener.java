package app.metroline2;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Clears the filter, hides the keyboard and sends ChildClickListener back to the full lists.
 */
class ImageClickListener implements View.OnClickListener {
    final MetroLineTwoFragment fragment;

    ImageClickListener(MetroLineTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // setText("") fires SearchTextWatcher, which sets activeMode to 0; -1 is restored after it.
        this.fragment.binding.searchEdit.setText("");
        ((InputMethodManager) fragment.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.fragment.binding.getRoot().getWindowToken(), 0);
        fragment.activeMode = -1;
    }
}
