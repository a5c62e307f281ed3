/*
 * Builds and launches a plain-text feedback email from the train viewer screen when the bound view
 * is clicked. The recipient, subject and body come from the viewer's resources and its launch
 * intent.
 */
package com.gartetro.mumbailocaltrain.Mono.Activity;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.R;

class FeedbackClickListener implements View.OnClickListener {
    final Mono_Train_Viewer viewer;

    @Override
    public void onClick(View view) {
        Intent Email = new Intent(Intent.ACTION_SEND);
        Email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        // The subject is made of the localized subject prefix, the station name from the viewer's
        // launch extras under "from_metro_station", a space, then the metroFrom label and a fixed
        // suffix.
        Email.putExtra(Intent.EXTRA_SUBJECT, viewer.getResources().getString(R.string.MonorailSubject) + viewer.getIntent().getExtras().getString("from_metro_station") + " "
                + viewer.getResources().getString(R.string.metroFrom) + " A-B");
        Email.putExtra(Intent.EXTRA_TEXT, viewer.getResources().getString(R.string.Enter_Your_Feedback));
        Email.setType("text/plain");
        viewer.startActivity(Email);
    }

    FeedbackClickListener(Mono_Train_Viewer viewer) {
        super();
        this.viewer = viewer;
    }
}
