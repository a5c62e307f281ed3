/*
 * Builds a plain-text email intent asking for feedback on a route. The subject joins localized
 * prefix text, the from and to station names and a localized train word; the body is a localized
 * message.
 */
package com.gartetro.mumbailocaltrain.Express.Express_Search;

import android.content.Intent;
import android.view.View;

import com.gartetro.mumbailocaltrain.R;

class EmailShareClickListener implements View.OnClickListener {
    final Express_Train_Viewer viewer;
    final String fromStation;
    final String toStation;

    EmailShareClickListener(Express_Train_Viewer viewer, String s1, String s2) {
        this.viewer = viewer;
        this.fromStation = s1;
        this.toStation = s2;
    }

    @Override
    public void onClick(View view) {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        // Example: from "A" to "B" gives the prefix, then "A B ", then the train word, then "
        // A-B".
        email.putExtra(Intent.EXTRA_SUBJECT, viewer.getResources().getString(R.string.suggest_text) + fromStation + " " + toStation + " " + viewer.getResources().getString(R.string.action_Train) + " A-B");
        email.putExtra(Intent.EXTRA_TEXT, viewer.getResources().getString(R.string.email_text));
        // The text/plain type lets any app that handles ACTION_SEND for that type offer to send
        // it.
        email.setType("text/plain");
        viewer.startActivity(email);
    }
}
