/*
 * Filters the fragment's station groups as the search text changes, copying matches into
 * altStationList and altStationNames and handing them to the adapter. Setting selectedIndex to 0
 * makes the child click listeners read the filtered lists. If any source list is still null, it
 * logs a device_error analytics event and applies a ConfigBuilder instead.
 */
package app.altevio.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.firebase.analytics.FirebaseAnalytics;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import errors.ErrorReporter;

class SearchTextWatcher implements TextWatcher{

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        try {
            if (fragment.stationList == null || fragment.stationNames == null || fragment.groupTitles == null) {
                Context context = fragment.getContext() ;
                PreferenceHelper.getString("EXTRACTER", "No");
                ConfigBuilder configBulider = new ConfigBuilder();
                configBulider.setContext(context);
                configBulider.setMode(0);
                configBulider.setPackageName(context.getPackageName());
                configBulider.setEnabled(true);
                configBulider.apply();
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle b = new Bundle();
                b.putString("Type", "");
                b.putString("Location", "");
                b.putString("error", "");
                b.putString("Description", "home (From) Local ");
                b.putString("Language", PreferenceHelper.getString("lang","default"));
                mFirebaseAnalytics.logEvent("device_error", b);
            }
            // The three lists must be the same length and index-aligned, because h indexes
            // groupTitles and stationNames alongside stationList.
            if (fragment.stationList != null && fragment.stationNames != null && fragment.groupTitles != null) {
                fragment.altStationList.clear();
                fragment.altStationNames.clear();
                // h starts at -1 and is raised first in each pass, so it equals the current
                // station's index.
                int h = -1;
                fragment.selectedIndex = 0;
                for (String station : fragment.stationList) {
                    h += 1;
                    // Case-insensitive substring match on the station or its group title. For
                    // example, typing "an" keeps a station whose title contains "AN". An empty
                    // query matches every entry, which copies the full list into the alt lists.
                    if (station.toString().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        fragment.altStationList.add(station);
                        fragment.altStationNames.add(fragment.stationNames.get(h));
                    } else if (fragment.groupTitles.get(h).toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        fragment.altStationList.add(fragment.stationList.get(h));
                        fragment.altStationNames.add(fragment.stationNames.get(h));

                    }
                    // updateData runs after every station, not once after the loop. A null adapter
                    // throws here and ends in the catch.
                    fragment.adapter.updateData(fragment.altStationList, fragment.altStationNames);
                }
            }
        }catch(Exception e){
            new ErrorReporter().report(fragment.getContext(), e, "home (From) Local ", "Local_home Array List Null ( from fragement local)");
        }
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
}
    @Override
    public void afterTextChanged(Editable editable) {
}
final LocalHomeFragment fragment;
    SearchTextWatcher(LocalHomeFragment fragment) {
        this.fragment = fragment;
    }
}
