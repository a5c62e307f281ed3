/*
 * Screen that shows the bus routes between two stops passed in its launching intent. onCreate
 * applies the saved language, builds the layout, starts a loading indicator and an interstitial ad
 * load, and then starts LoadRoutesRunnable and a ComponentOwner on separate threads. The route
 * lists held on the activity are turned into rows by populateRoutes, which ReloadRoutesRunnable
 * and RefreshRoutesRunnable call. populateRoutes drops repeated routes, sorts the rest with
 * several comparators and adds each one to the StationListAdapter. With b true the merge passes
 * are skipped and indirectRoutes is appended; with b false the merges run and indirectRoutes is
 * not used.
 */
package com.gartetro.mumbailocaltrain.Bus.A_to_B;

import adapter.StationListAdapter;
import listener.SearchBusListener;
import errors.ErrorReporter;
import model.RouteGroupItem;
import loading.LoadingHelper;
import app.binding.RecyclerToolbarBinding;
import app.bus.BusDatabase;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.gartetro.mumbailocaltrain.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class SearchBus2 extends AppCompatActivity implements SearchBusListener {

    RecyclerToolbarBinding binding;
    String fromStation;
    String toStation;
    /**
     * populateRoutes reads this as a list of RouteGroupItem and does not change it.
     */
    ArrayList directRoutes = new ArrayList();
    /**
     * Filled by LoadRoutesRunnable with items marked direct, and added to the displayed routes
     * only when populateRoutes runs with b true.
     */
    ArrayList<RouteGroupItem> indirectRoutes = new ArrayList<>();

    StationListAdapter adapter;
    /**
     * Holds one RouteSummary, with bus and route number, for each route LoadRoutesRunnable finds.
     */
    ArrayList routeSummaries = new ArrayList();
    /**
     * Set by AdLoadCallback to the loaded ad, or to null when loading fails; it stays null until
     * the load finishes.
     */
    InterstitialAd interstitialAd;
    /**
     * Shown in onCreate, and hidden by RefreshRoutesRunnable once the route list has been rebuilt.
     */
    LoadingHelper dataLoader;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Context context = getApplicationContext();
            // The preference settings are built here, before the PreferenceHelper reads that
            // follow.
            ConfigBuilder config = new ConfigBuilder();
            config.setContext(context);
            config.setMode(0);
            config.setPackageName(getPackageName());
            config.setEnabled(true);
            config.build();
            // The language code defaults to en and is applied twice: once to the application
            // context's resources and once to this activity's resources, so both resolve strings
            // in that locale.
            String language = PreferenceHelper.getString("lang", "en");
            Locale currentLocale = new Locale(language);
            Configuration config2 = new Configuration();
            config2.setLocale(currentLocale);
            config2.setLayoutDirection(currentLocale);
            Locale.setDefault(currentLocale);
            Resources resources = context.getResources();

            config2.locale = currentLocale;
            config2.setLayoutDirection(currentLocale);
            resources.updateConfiguration(config2, resources.getDisplayMetrics());
            String currentLanguage = PreferenceHelper.getString("lang", "en");
            Locale locale = new Locale(currentLanguage);
            Resources resources2 = getResources();

            Locale.setDefault(locale);
            DisplayMetrics displayMetrics = resources2.getDisplayMetrics();
            Configuration configuration = resources2.getConfiguration();
            configuration.locale = locale;
            configuration.setLayoutDirection(locale);
            resources2.updateConfiguration(configuration, displayMetrics);

            binding = RecyclerToolbarBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            setSupportActionBar(binding.toolbar);


            dataLoader = new LoadingHelper(this, this);
            dataLoader.show();

            AdRequest adRequest6 = new AdRequest.Builder().build();

            // AdLoadCallback stores the result on interstitialAd; until the load finishes,
            // onBackPressed finds null and shows no ad.
            InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_id), adRequest6, new AdLoadCallback(this));

            BusDatabase db = new BusDatabase(this, "mumbai_local4.db", null, 1);

            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.blue1));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            Intent intent = getIntent();
            // If the intent carries no extras, getExtras returns null and this line throws; the
            // catch below only prints the exception.
            fromStation = intent.getExtras().getString("from_metro_station");
            toStation = intent.getExtras().getString("to_metro_station");
            // The titles show the names as passed in, before any translation below.
            binding.titleText.setText(fromStation);
            binding.subtitleText.setText(toStation);
            getSupportActionBar().setTitle(fromStation + getResources().getString(R.string.to) + toStation);

            binding.toolbar.setNavigationOnClickListener(new SearchBus2BackListener(this));

            // For Hindi or Marathi the passed names are replaced with their English stop names, so
            // LoadRoutesRunnable queries with those, while the titles above keep the names as
            // passed.
            if (PreferenceHelper.getString("lang").equals("hi") || PreferenceHelper.getString("lang").equals("mr")) {
                fromStation = db.getEnglishStopName(fromStation);
                toStation = db.getEnglishStopName(toStation);
            }
            // The adapter must exist before the threads below start, because both route rebuild
            // paths add to it and refresh it.
            adapter = new StationListAdapter(this, binding.recyclerView, this, 1);

            // Both workers start only after fromStation, toStation and adapter are set, since
            // LoadRoutesRunnable reads all three.
            new Thread(new LoadRoutesRunnable(this, db)).start();

            new Thread(new ComponentOwner(this)).start();
        } catch (Exception exception) {
            System.out.println(exception);
        }
    }

    // Of two neighbouring entries for the same route number and name, keeps the one with fewer stops.
    private ArrayList mergeDuplicates(ArrayList inputList) {

        ArrayList outputList = new ArrayList();

        int k = 0;
        try {
            for (k = 0; k < inputList.size(); k++) {


                String routeNo = ((RouteGroupItem) inputList.get(k)).getRouteNumber();

                String routeName = ((RouteGroupItem) inputList.get(k)).getRouteName();

                // The last item has no neighbour and is kept, unless the step before it jumped
                // past it.
                if (k == inputList.size() - 1) {
                    outputList.add((RouteGroupItem) inputList.get(k));

                } else if (routeNo.equalsIgnoreCase(((RouteGroupItem) inputList.get(k + 1)).getRouteNumber())
                        && routeName.equalsIgnoreCase(((RouteGroupItem) inputList.get(k + 1)).getRouteName())) {


                    // Counts the stops on both legs: 3 stops plus 2 transfer stops give 5.
                    int totalStopCount1 = ((RouteGroupItem) inputList.get(k)).getStops().size() + ((RouteGroupItem) inputList.get(k)).getTransferStops().size();

                    int totalStopCount2 = ((RouteGroupItem) inputList.get(k + 1)).getStops().size() + ((RouteGroupItem) inputList.get(k + 1)).getTransferStops().size();


                    // On a tie, or when the first item is shorter, the first is kept and k jumps
                    // past its neighbour. When the first is longer it is dropped, and the
                    // neighbour is compared with the next item instead. For example, route 12 with
                    // 5 and then 3 stops keeps only the 3-stop entry. Three equal keys in a row
                    // keep the first and third items.
                    if (totalStopCount1 == totalStopCount2) {
                        outputList.add((RouteGroupItem) inputList.get(k));

                        k = k + 1;
                    } else if (totalStopCount1 < totalStopCount2) {


                        outputList.add((RouteGroupItem) inputList.get(k));

                        k = k + 1;
                    } else {
                        continue;
                    }

                } else {

                    outputList.add((RouteGroupItem) inputList.get(k));

                }

            }

        } catch (Exception e) {

            // On any failure the error is reported, the index is logged, and the items gathered so
            // far are returned.
            new ErrorReporter().report(getApplicationContext(), e, "554 SearchBus  Loading Data Logicl Error  ", "SearchBus   (Activty ) ");

            Log.e("Error", "FilterStationList ==>>  " + k + "  ==>>  " + e.toString());
        }

        return outputList;
    }

    @Override
    public void onBackPressed() {

        // The ad is shown if one has loaded, and the normal back handling runs in the same call
        // either way.
        if (interstitialAd != null) {

            interstitialAd.show(this);

        }

        super.onBackPressed();
    }

    // Removes duplicate routes, sorts the rest and hands them to the adapter.
    static void populateRoutes(SearchBus2 sb, boolean b) {

        ArrayList dRoutes = new ArrayList();
        ArrayList indRoutes = new ArrayList();

        // The rebuild starts from directRoutes; indirectRoutes joins only later, and only when b
        // is true.
        ArrayList<RouteGroupItem> routes = sb.directRoutes;

        // traverse the routes in the list

        ArrayList<RouteGroupItem> oList = new ArrayList();

        // First pass: when an item matches the one before it on route number, from name and
        // destination, the slot takes whichever of the two has more stops, or the earlier one on a
        // tie. So counts of 6 and then 4 put the 6-stop item in both slots.
        for (int i = 0; i < routes.size(); i++) {
            RouteGroupItem route;

            if (i != 0) {
                if (routes.get(i).getRouteNumber().equalsIgnoreCase(routes.get(i - 1).getRouteNumber()) && routes.get(i).getFromName().equalsIgnoreCase(routes.get(i - 1).getFromName()) && routes.get(i).getDestination().equalsIgnoreCase(routes.get(i - 1).getDestination())) {
                    if (routes.get(i).getStopCount() <= routes.get(i - 1).getStopCount()) {
                        route = routes.get(i - 1);
                    } else
                        route = routes.get(i);

                } else
                    route = routes.get(i);
            } else
                route = routes.get(i);

            oList.add(route);
        }

        if (!b) oList = sb.mergeDuplicates(oList);

        ArrayList<RouteGroupItem> fList = new ArrayList();
        boolean result = true;

        // Second pass: an item is kept unless an already kept item has the same route number,
        // name, from name and to name. In that case it is kept only if both stop lists are the
        // same size, so 5 and 5 keep it while 5 and 7 drop it.
        for (int k = 0; k < oList.size(); k++) {

            if (k != 0) {

                String targetRouteNumber = oList.get(k).getRouteNumber();
                String targetRouteName = oList.get(k).getRouteName();
                String targetFromName = oList.get(k).getFromName();
                String targetToName = oList.get(k).getToName();
                int targetStopCount = oList.get(k).getStops().size();



                for (int i = 0; i < fList.size(); i++) {
                    String sourceRouteNumber = fList.get(i).getRouteNumber();
                    String sourceRouteName = fList.get(i).getRouteName();
                    String sourceFromName = fList.get(i).getFromName();
                    int directStopCount = fList.get(i).getStops().size();

                    String sourceToName = fList.get(i).getToName();

                    if (targetRouteNumber.toLowerCase().equalsIgnoreCase(sourceRouteNumber.toLowerCase()) && targetRouteName.toLowerCase().equalsIgnoreCase(sourceRouteName.toLowerCase()) && targetFromName.toLowerCase().equalsIgnoreCase(sourceFromName.toLowerCase()) && targetToName.toLowerCase().equalsIgnoreCase(sourceToName.toLowerCase())) {
                        result = targetStopCount == directStopCount ? true : false;
                        break;
                    } else {
                        result = true;
                    }

                }
            } else {
                result = true;
            }
            if (result) {
                fList.add(oList.get(k));
                result = false;
            }

        }

        // There are two sort-then-merge rounds; the sorts always run, and the merges run only when
        // b is false.
        Collections.sort(fList, new RouteStopCountFirstComparator(sb));

        if (!b) fList = sb.mergeDuplicates(fList);

        Collections.sort(fList, new RouteStopCountOrderComparator(sb));

        if (!b) fList = sb.mergeDuplicates(fList);

        // With b true, the items built by LoadRoutesRunnable go after the sorted list, and the
        // final sort below places them.
        if (b) fList.addAll(sb.indirectRoutes);

        ArrayList<RouteGroupItem> gList = new ArrayList();

        // Third pass: an item is dropped when it matches the one before it on route number, from,
        // to, name, stop count and destination and is not direct, so direct items are never
        // dropped here.
        for (int k = 0; k < fList.size(); k++) {

            if (k != 0) {

                if (fList.get(k).getRouteNumber().equalsIgnoreCase(fList.get(k - 1).getRouteNumber()) && fList.get(k).getFromName().equalsIgnoreCase(fList.get(k - 1).getFromName()) && fList.get(k).getToName().equalsIgnoreCase(fList.get(k - 1).getToName()) && !fList.get(k).isDirect() // for direct property
                        && fList.get(k).getRouteName().equalsIgnoreCase(fList.get(k - 1).getRouteName()) && fList.get(k).getStopCount() == fList.get(k - 1).getStopCount() && fList.get(k).getDestination().equalsIgnoreCase(fList.get(k - 1).getDestination()))

                {

                    continue;
                } else {
                    gList.add(fList.get(k));
                }

            } else {
                gList.add(fList.get(k));
            }

        }

        if (!b) Collections.sort(gList, new RouteNameComparator(sb));

        if (!b) gList = sb.mergeDuplicates(gList);


        // The final sort always runs and sets the display order.
        Collections.sort(gList, new RouteStopCountComparator(sb));

        // Each item is copied into the adapter field by field in sorted order, and the adapter is
        // refreshed once after all items are added.
        for (int k = 0; k < gList.size(); k++) {

            String sourceRouteNumber = gList.get(k).getRouteNumber();
            String sourceRouteName = gList.get(k).getRouteName();
            String sourceFromName = gList.get(k).getFromName();
            String sourceToName = gList.get(k).getToName();
            sb.adapter.addRoute(sourceRouteNumber, sourceRouteName, sourceFromName, sourceToName, gList.get(k).getDestination(), gList.get(k).getStopCount(), gList.get(k).getSecondStopCount(), gList.get(k).isDirect(), gList.get(k).getStops(), gList.get(k).getTransferStops(), gList.get(k).getSourceStation(), gList.get(k).getTargetStation(), gList.get(k).getTotalStopCount());
        }

        sb.adapter.refresh();

        return;

    }
}
