/*
 * Validates the chosen stations and, when the fare row is tapped, shows the fare for the selected
 * journey type. Empty fields and either placeholder text count as missing, and the fare step is
 * skipped when both fields hold the same text. With valid input it reads the fare from the
 * FareDbHelper method that matches the spinner position, first mapping displayed names through
 * MetroDbHelper when the language setting is "hi" or "mr". Both stations are then copied into the
 * result card, and any exception goes to ErrorReporter.
 */
package app.ralbevio;

import app.db.FareDbHelper;
import app.db.MetroDbHelper;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.gartetro.mumbailocaltrain.R;

import errors.ErrorReporter;
import prefs.PreferenceHelper;

class FareCalculateClickListener implements View.OnClickListener {
    final RalbeVioLine1Fragment host;
    FareCalculateClickListener(RalbeVioLine1Fragment host) { this.host = host; }
    public void onClick(View v) {
        try {
            // Set by any failed check below; each failing check also shows the error snackbar on
            // its own.
            boolean flag = false;
            if (host.binding.textSecond.getText().toString().equals("") && host.binding.textThird.getText().toString().equals("")) {
                Snackbar.make(host.binding.getRoot(), R.string.error_message, Snackbar.LENGTH_LONG).show();
                flag = true;
            }
            // textSecond holds the from station and textThird the to station. This check and the
            // next two reject empty text and either placeholder in either field. Example: a from
            // field still showing the to_station text fails here, and one showing the from_station
            // text fails at the fourth check.
            if (host.binding.textSecond.getText().toString().equals("") || host.binding.textSecond.getText().toString().equals(host.getResources().getString(R.string.to_station))) {
                Snackbar.make(host.binding.getRoot(), R.string.error_message, Snackbar.LENGTH_LONG).show();
                flag = true;
            }
            if (host.binding.textThird.getText().toString().equals("") || host.binding.textThird.getText().toString().equals(host.getResources().getString(R.string.from_station))) {
                Snackbar.make(host.binding.getRoot(), R.string.error_message, Snackbar.LENGTH_LONG).show();
                flag = true;
            }
            // Covers the placeholders the two checks above miss: the to_station text in the to
            // field and the from_station text in the from field.
            if (host.binding.textThird.getText().toString().equals(host.getResources().getString(R.string.to_station)) || host.binding.textSecond.getText().toString().equals(host.getResources().getString(R.string.from_station))) {
                Snackbar.make(host.binding.getRoot(), R.string.error_message, Snackbar.LENGTH_LONG).show();
                flag = true;
            }
            // Identical from and to text skips the fare step without a message of its own; for
            // example, picking the same station twice shows no error and no fare.
            if (!host.binding.textSecond.getText().toString().equals(host.binding.textThird.getText().toString())) {
                if (!flag) {
                    // Station names are shown localized; look up the stored names before querying fares
                    if (PreferenceHelper.get("lang").equals("hi") || PreferenceHelper.get("lang").equals("mr")) {
                        MetroDbHelper metroDbHelper = new MetroDbHelper(host.getContext(), "mumbai_local4.db", null, 1);
                        FareDbHelper fareDbHelper = new FareDbHelper(host.getContext(), "metro_fare_line_1.db", null, 1);
                        // The card is made visible before the spinner is read, so it shows
                        // whatever text it held until one of the four branches below rewrites it.
                        host.binding.card.setVisibility(View.VISIBLE);
                        // Spinner positions follow the journeyTypes order set in
                        // RalbeVioLine1Fragment: 0 single, 1 return, 2 the 45 trip pass and 3 the
                        // unlimited pass.
                        if (host.binding.spinner.getSelectedItemPosition() == 0)
                        {
                            // Both stations go through getStationNameByLocalName before the fare
                            // lookup, while the card still shows the names as displayed. textFifth
                            // gets the from station and textFourth gets the to station.
                            host.binding.textFirst.setText("₹ " + fareDbHelper.getSingleFare(metroDbHelper.getStationNameByLocalName(host.binding.textSecond.getText().toString()), metroDbHelper.getStationNameByLocalName(host.binding.textThird.getText().toString())));
                            host.binding.textFifth.setText(host.binding.textSecond.getText().toString());
                            host.binding.textFourth.setText(host.binding.textThird.getText().toString());
                        }
                        if (host.binding.spinner.getSelectedItemPosition() == 1)
                        {
                            host.binding.textFirst.setText("₹ " + fareDbHelper.getReturnFare(metroDbHelper.getStationNameByLocalName(host.binding.textSecond.getText().toString()), metroDbHelper.getStationNameByLocalName(host.binding.textThird.getText().toString())));
                            host.binding.textFifth.setText(host.binding.textSecond.getText().toString());
                            host.binding.textFourth.setText(host.binding.textThird.getText().toString());
                        }
                        if (host.binding.spinner.getSelectedItemPosition() == 2)
                        {
                            host.binding.textFirst.setText("₹ " + fareDbHelper.getFortyFiveMinuteFare(metroDbHelper.getStationNameByLocalName(host.binding.textSecond.getText().toString()), metroDbHelper.getStationNameByLocalName(host.binding.textThird.getText().toString())));
                            host.binding.textFifth.setText(host.binding.textSecond.getText().toString());
                            host.binding.textFourth.setText(host.binding.textThird.getText().toString());
                        }
                        if (host.binding.spinner.getSelectedItemPosition() == 3)
                        {
                            host.binding.textFirst.setText("₹ " + fareDbHelper.getUnlimitedFare(metroDbHelper.getStationNameByLocalName(host.binding.textSecond.getText().toString()), metroDbHelper.getStationNameByLocalName(host.binding.textThird.getText().toString())));
                            host.binding.textFifth.setText(host.binding.textSecond.getText().toString());
                            host.binding.textFourth.setText(host.binding.textThird.getText().toString());
                        }
                    }
                    // English names are passed to the fare lookup unchanged. A language value
                    // other than hi, mr or en shows no fare and leaves the card as it was.
                    if (PreferenceHelper.get("lang").equals("en")) {
                        FareDbHelper fareDbHelper = new FareDbHelper(host.getContext(), "metro_fare_line_1.db", null, 1);
                        host.binding.card.setVisibility(View.VISIBLE);
                        if (host.binding.spinner.getSelectedItemPosition() == 0)
                        {
                            host.binding.textFirst.setText("₹ " + fareDbHelper.getSingleFare(host.binding.textSecond.getText().toString(), host.binding.textThird.getText().toString()));
                            host.binding.textFifth.setText(host.binding.textSecond.getText().toString());
                            host.binding.textFourth.setText(host.binding.textThird.getText().toString());
                        }
                        if (host.binding.spinner.getSelectedItemPosition() == 1)
                        {
                            host.binding.textFirst.setText("₹ " + fareDbHelper.getReturnFare(host.binding.textSecond.getText().toString(), host.binding.textThird.getText().toString()));
                            host.binding.textFifth.setText(host.binding.textSecond.getText().toString());
                            host.binding.textFourth.setText(host.binding.textThird.getText().toString());
                        }
                        if (host.binding.spinner.getSelectedItemPosition() == 2)
                        {
                            host.binding.textFirst.setText("₹ " + fareDbHelper.getFortyFiveMinuteFare(host.binding.textSecond.getText().toString(), host.binding.textThird.getText().toString()));
                            host.binding.textFifth.setText(host.binding.textSecond.getText().toString());
                            host.binding.textFourth.setText(host.binding.textThird.getText().toString());
                        }
                        if (host.binding.spinner.getSelectedItemPosition() == 3)
                        {
                            host.binding.textFirst.setText("₹ " + fareDbHelper.getUnlimitedFare(host.binding.textSecond.getText().toString(), host.binding.textThird.getText().toString()));
                            host.binding.textFifth.setText(host.binding.textSecond.getText().toString());
                            host.binding.textFourth.setText(host.binding.textThird.getText().toString());
                        }
                    }
                } else {
                    // Input that failed a check but passed the equality test shows the snackbar
                    // once more here.
                    Snackbar.make(host.binding.getRoot(), R.string.error_message, Snackbar.LENGTH_LONG).show();
                }
            }
        }
        catch (Exception e)
        {
            // Reporting the first failure can itself throw. That error is then reported once more
            // with a different tag, and anything thrown there leaves onClick.
            try {
                new ErrorReporter().report(host.getContext(), e, "212  Metro_fare_line_1 error ", "Metro_fare_line_1  (fragmnret ) ");
            } catch (Exception reportError) {
                new ErrorReporter().report(host.getContext(), reportError, "219  Metro_fare_line_1 error ", "Metro_fare_line_1  (fragmnret ) ");
            }
        }
    }
}
