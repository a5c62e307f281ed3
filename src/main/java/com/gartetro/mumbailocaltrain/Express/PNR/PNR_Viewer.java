/*
 * Shows the status of one PNR. onCreate applies the saved language, shows the loader, starts
 * loading an interstitial ad and checks the network. When online, it loads a banner, asks Firebase
 * once for the service settings through PnrFirebaseListener, reads the "pnr" extra and saves it to
 * the history. That listener calls fetchPnrStatus, which sends the request, and
 * PnrApiResponseListener fills the views from the reply. When offline, the list and the loader are
 * hidden and a snackbar is shown.
 */
package com.gartetro.mumbailocaltrain.Express.PNR;

import app.lanvotec.PnrLanvoTec;

import app.binding.ListCardBinding;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Locale;

import app.locale.LocaleConfigurations;

import config.ConfigFactory;

import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import banner.BannerLoader;

import errors.ErrorReporter;

import loading.LoadingHelper;

import http.HttpClient;
import http.HttpRequest;

import com.gartetro.mumbailocaltrain.R;

public class PNR_Viewer extends androidx.appcompat.app.AppCompatActivity
{
    ListCardBinding binding;
    /**
     * Empty until onCreate reads the "pnr" extra. Firebase delivers its value on the main thread
     * after onCreate returns, so the number is set before fetchPnrStatus appends it.
     */
    private String pnrNumber="";
    /**
     * Shown in onCreate; the offline path, setup failure, request failure and the response
     * handlers hide it again.
     */
    LoadingHelper loader;
    /**
     * Set or cleared by PnrInterstitialLoadCallback and null until an ad has loaded; onBackPressed
     * shows it only when it is non-null.
     */
    InterstitialAd interstitialAd;
    // requests the PNR status from the given base URL, authenticated with the given API key
    static void fetchPnrStatus(PNR_Viewer viewerScreen,String url,String key)
    {
        try
        {
            // The number is appended with no separator added. For example, base "B/" and number
            // "1234567890" give "B/1234567890".
            String endpoint=url+viewerScreen.pnrNumber;
            HttpRequest request=new HttpRequest(endpoint);
            // The header name joins to x-api-key, and its value is the key read from Firebase.
            request.addHeader("x-"+"api-"+"key",key);
            request.setPriority(3);
            HttpClient httpClient=new HttpClient(request);
            // The reply arrives later in PnrApiResponseListener; only errors thrown while building
            // or sending the request reach the catch below.
            httpClient.send(new PnrApiResponseListener(viewerScreen));
        }
        catch (Exception e)
        {
            viewerScreen.binding.listContainer.setVisibility(View.INVISIBLE);
            viewerScreen.loader.hide();
            Toast.makeText(viewerScreen,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Context context=getApplicationContext();
        ConfigBuilder cb =ConfigFactory.create(context,0);
        cb.setPackageName(getPackageName());
        cb.setDebug(true);
        cb.build();
        Locale local = new Locale(PreferenceHelper.getString("lang","en"));
        Configuration configuration=LocaleConfigurations.createConfiguration(local,local,local);
        Resources contextResources=context.getResources();
        configuration.locale=local;
        configuration.setLayoutDirection(local);
        contextResources.updateConfiguration(configuration,contextResources.getDisplayMetrics());
        Configuration conf = getResources().getConfiguration();
        Locale loc = new Locale(PreferenceHelper.getString("lang","en"));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        Locale.setDefault(loc);
        conf.locale = loc;
        conf.setLayoutDirection(loc);
        getResources().updateConfiguration(conf,dm);
        this.binding=ListCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try
        {
            this.loader=new LoadingHelper(getApplicationContext(),this);
            setSupportActionBar(this.binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.pnr_info));
            this.binding.toolbar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(),R.color.bar_color));
            this.loader.show();
            this.binding.toolbar.setNavigationOnClickListener( new PnrViewerBackListener(this));
            AdRequest request= new AdRequest.Builder().build();
            InterstitialAd.load(this, getResources().getString(R.string.intesestial_id),request, new PnrInterstitialLoadCallback(this));
            ConnectivityManager connectivityManager=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo is null when no network is active, so the null test must come
            // before isConnected is called.
            boolean isConnected=connectivityManager.getActiveNetworkInfo()!=null&&connectivityManager.getActiveNetworkInfo().isConnected()?true:false;
            if (isConnected)
            {
                BannerLoader loader =new BannerLoader(this,getApplicationContext());
                loader.load(this.binding.container);
                // Reads the whole database root once; PnrFirebaseListener takes the base URL and
                // key from it.
                FirebaseDatabase.getInstance().getReference().addListenerForSingleValueEvent(new PnrFirebaseListener(this));
                this.pnrNumber=getIntent().getExtras().getString("pnr");
                PnrLanvoTec databaseHelper=new PnrLanvoTec(getApplicationContext(),"recent_data_pnr",null,1);
                // Saving here adds the number to the list that PNR_Search shows in its onResume.
                databaseHelper.savePnr(this.pnrNumber);
            }
            else
            {    binding.listContainer.setVisibility(View.INVISIBLE);
                loader.hide();
                // A duration of 0 is Snackbar.LENGTH_LONG.
                Snackbar snackbar=Snackbar.make(this.binding.getRoot(),getResources().getString(R.string.no_internet), 0);
                snackbar.show();

            }
        }
        catch (Exception e)
        {
            binding.listContainer.setVisibility(View.INVISIBLE);

            this.loader.hide();
            ErrorReporter reporter=new ErrorReporter();
            // The report carries the "pnr" extra so the failing number can be identified.
            reporter.report(getApplicationContext(),e,"156 PNR_Viewer   error or data not found for pnr no.  "+getIntent().getExtras().getString("pnr")," PNR_Viewer  (Activity ) ");
        }

    }

    @Override
    public void onBackPressed()
    {
        // The ad is shown only if PnrInterstitialLoadCallback has already stored one; otherwise
        // the screen closes without an ad.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
    }




}
