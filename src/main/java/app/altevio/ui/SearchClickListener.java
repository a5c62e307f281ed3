/*
 * Checks the origin and destination labels of HomeFragment. When every check passes, it saves the
 * pair to the recent-stations database and opens TrainView with both stations and the chosen time.
 * Each failed check shows a snackbar and sets flag to 1. Every check runs, so several can fire for
 * one tap.
 */
package app.altevio.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.lanvotec.RecentDataDbHelper;
import com.google.android.material.snackbar.Snackbar;
import com.gartetro.mumbailocaltrain.Local.Local_A_to_B.TrainView;
import com.gartetro.mumbailocaltrain.R;
import errors.ErrorReporter;

class SearchClickListener implements View.OnClickListener{
final HomeFragment fragment;
SearchClickListener(HomeFragment fragment){
    this.fragment = fragment;
}
@Override
public void onClick(View view){
    try{
        // Stays 0 while no check has failed; any check that fails sets it to 1 and blocks the
        // search.
        int flag = 0;
        if(fragment.binding.titleText.getText().toString().equals("") && fragment.binding.statusText.getText().toString().equals("")){
            Snackbar.make(fragment.binding.getRootView(),R.string.Error1,Snackbar.LENGTH_LONG).show();
            flag = 1;
        }
        // R.string.flag is the origin label's starting text from HomeFragment, so it counts as no
        // origin picked.
        if(fragment.binding.titleText.getText().toString().equals("")  || fragment.binding.titleText.getText().toString().equals((fragment.requireContext().getString(R.string.flag)))) {
            Snackbar.make(fragment.binding.getRootView(),R.string.Error1,Snackbar.LENGTH_LONG).show();
            flag = 1;
        }

        // The same check for the destination, using R.string.flag2.
        if(fragment.binding.statusText.getText().toString().equals("") || fragment.binding.statusText.getText().toString().equals((fragment.requireContext().getString(R.string.flag2)))) {
            Snackbar.make(fragment.binding.getRootView(),R.string.Error1,Snackbar.LENGTH_LONG).show();
            flag = 1;
        }
        // Catches a label that shows the other label's starting text.
        if((fragment.binding.statusText.getText().toString().equals((fragment.requireContext().getString(R.string.flag)))) || (fragment.binding.titleText.getText().toString().equals((fragment.requireContext().getString(R.string.flag2))))){
            Snackbar.make(fragment.binding.getRootView(),R.string.Error1,Snackbar.LENGTH_LONG).show();
            flag = 1;
        }
        // Example: both labels "X" shows Error2, and the block below is skipped, so nothing is
        // saved.
        if(fragment.binding.statusText.getText().toString().equals(fragment.binding.titleText.getText().toString())){
            Snackbar.make(fragment.binding.getRootView(),R.string.Error2,Snackbar.LENGTH_LONG).show();
            flag = 1;
        }
        // This runs whenever the two texts differ; the recent pair is saved only when the
        // search goes ahead.
        if(!fragment.binding.titleText.getText().toString().equals(fragment.binding.statusText.getText().toString())) {
            // Example: the origin still shows its starting text and the destination is "Y". The
            // second check already set flag, so this shows Error1 again instead of searching.
            if (flag == 0) {
                RecentDataDbHelper dbHelper = new RecentDataDbHelper(fragment.getActivity(), "my_data", null, 1);
                dbHelper.saveRecentStations(fragment.binding.titleText.getText().toString(), fragment.binding.statusText.getText().toString());
                // Both branches send the same extras; an empty selectedTime goes out as "" either
                // way.
                if (fragment.selectedTime.equals("")) {
                    Intent intent = new Intent(fragment.getActivity(), TrainView.class);
                    intent.putExtra("from_station",fragment.binding.titleText.getText().toString());
                    intent.putExtra("to_station", fragment.binding.statusText.getText().toString());
                    intent.putExtra("time","");
                    fragment.startActivity(intent);
                } else {
                    Intent intent = new Intent(fragment.getActivity(), TrainView.class);
                    intent.putExtra("from_station",fragment.binding.titleText.getText().toString());
                    intent.putExtra("to_station", fragment.binding.statusText.getText().toString());
                    intent.putExtra("time",fragment.selectedTime);
                    fragment.startActivity(intent);
                }
            }else{
                Snackbar.make(fragment.binding.getRootView(),R.string.Error1,Snackbar.LENGTH_LONG).show();
            }

        }
    }catch(Exception e){
        // String.valueOf turns a null message into "null" for the log.
        Log.d("e-70",String.valueOf(e.getMessage()));
        // The report carries both label texts, so the failing search can be identified.
        new ErrorReporter().report(fragment.getContext(),e,"a_to_b Local , from "+fragment.binding.titleText.getText()+" to"+fragment.binding.statusText.getText(),"local A to B fragement");
    }
}
}
