/*
 * Click handler that starts an ACTION_SEND plain-text intent. The intent is prefilled with a
 * feedback address, a subject built from the train_number extra with an A-B suffix, and a body
 * string.
 */
package com.gartetro.mumbailocaltrain.Local.Local_A_to_B;

import com.gartetro.mumbailocaltrain.R;
import android.content.Intent;
import android.view.View;

class TrainDetailsShareListener implements View.OnClickListener {

    final Train_details activity;

    TrainDetailsShareListener(Train_details train_details) {
        this.activity = train_details;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        // Requires the activity's intent to carry extras. If train_number is absent, the subject
        // contains the text null.
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.feedback_subject) + activity.getIntent().getExtras().getString("train_number") + " " + activity.getResources().getString(R.string.share_subject_suffix) + " A-B");

        intent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.feedback_body));
        // The text/plain type lets any app that handles plain-text sends receive the intent.
        intent.setType("text/plain");
        activity.startActivity(intent);
    }
}
