package com.gartetro.mumbailocaltrain.Express.Train_Schedule;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.R;

// This class opens an e-mail intent about the shown train
class EmailShareListener implements View.OnClickListener {
    final Train_Data_Viewer_Schedule_Train host;

    EmailShareListener(Train_Data_Viewer_Schedule_Train train_data_viewer_Schedule_Train) {
        this.host = train_data_viewer_Schedule_Train;
    }

    // When the panel is clicked
    @Override
    public void onClick(View view) {

        // This listener is attached only after onCreate has read the extras, so getExtras() is
        // non-null here. ACTION_SEND with text/plain offers any app that takes shared text.
        Intent email = new Intent(Intent.ACTION_SEND);
        // Specifying the E-mails Target users
        email.putExtra(Intent.EXTRA_EMAIL,
                new String[]{"support@mail.example"});

        // Setting the Subject of the Email
        email.putExtra(Intent.EXTRA_SUBJECT, host.getResources().getString(R.string.par2) +
                host.getIntent().getExtras().getString("trip_id") + " " + host.getIntent().getExtras().getString("train_name") + " " + host.getResources().getString(R.string.train_schedule));

        // Setting the Body Data for the Email
        email.putExtra(Intent.EXTRA_TEXT, host.getResources().getString(R.string.hey));


        email.setType("text/plain");
        host.startActivity(email);
    }
}
