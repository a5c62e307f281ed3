/*
 * Swaps the from and to station texts on tap, keeping the fragment's saved texts in step.
 */
package app.zenraren;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.gartetro.mumbailocaltrain.R;

class SwapStationsClickListener implements View.OnClickListener {

    final ZenraRenFragment fragment;
    SwapStationsClickListener(ZenraRenFragment f){
        this.fragment = f;
    }
    @Override
    public void onClick(View v) {
        // Only textView2 is tested: when it holds neither placeholder the swap runs, even if
        // textView1 still shows a placeholder; otherwise a snackbar is shown.
        if (!fragment.binding.textView2.getText().toString().equals(fragment.getResources().getString(R.string.to_station))
                && !fragment.binding.textView2.getText().toString().equals(fragment.getResources().getString(R.string.from_station))){
            String temp = fragment.binding.textView1.getText().toString();
            fragment.binding.textView1.setText(fragment.binding.textView2.getText().toString());
            fragment.binding.textView2.setText(temp);
            // The saved fields are updated too, since onResume writes them back into the views.
            fragment.fromStationText = fragment.binding.textView1.getText().toString();
            fragment.toStationText = temp;
        }else {

            Snackbar.make(fragment.binding.getRoot(), fragment.getResources().getString(R.string.empty_stations), Snackbar.LENGTH_LONG).show();
        }
    }
}
