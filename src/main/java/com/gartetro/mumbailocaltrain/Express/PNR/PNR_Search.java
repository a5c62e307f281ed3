/*
 * Screen for entering a PNR and listing earlier searches. onCreate applies the saved language,
 * inflates the layout and wires the listener classes to it: the Enter key and the card both
 * validate the number and open PNR_Viewer, the image clears the field, and the text view wipes the
 * history. The history comes from PnrLanvoTec over recent_data_pnr, and contentFrame is hidden
 * while it is empty. onResume rebuilds the list from storage, so numbers saved by PNR_Viewer show
 * up when the user returns.
 */
package com.gartetro.mumbailocaltrain.Express.PNR;

import app.lanvotec.PnrLanvoTec;

import app.binding.TimetableFragmentBinding;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Locale;

import app.list.PnrAdapter;

import app.locale.LocaleConfigurations;

import config.ConfigFactory;

import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import banner.BannerLoader;

import errors.ErrorReporter;

import com.gartetro.mumbailocaltrain.R;

public  class PNR_Search extends androidx.appcompat.app.AppCompatActivity
{
    /**
     * Set in onCreate before any listener is attached; every listener class in this package
     * reaches the views of this screen through it.
     */
    TimetableFragmentBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Context context=getApplicationContext();
        ConfigBuilder cb =ConfigFactory.create(context,0);
        cb.setPackageName(getPackageName());
        cb.setDebug(true);
        cb.build();
        // The saved "lang" code, "en" by default, is applied in two passes: first to the
        // application context's resources, then to this activity's resources and the JVM default
        // locale. This way both contexts resolve strings and layout direction in that language.
        Locale locale = new Locale(PreferenceHelper.getString("lang","en"));
        Configuration configuration=LocaleConfigurations.createConfiguration(locale,locale,locale);
        Resources contextResources=context.getResources();
        configuration.locale=locale;
        configuration.setLayoutDirection(locale);
        contextResources.updateConfiguration(configuration,contextResources.getDisplayMetrics());
        Configuration conf = getResources().getConfiguration();
        Locale loc = new Locale(PreferenceHelper.getString("lang","en"));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        Locale.setDefault(loc);
        conf.locale = loc;
        conf.setLayoutDirection(loc);
        getResources().updateConfiguration(conf,dm);
        try
        {

            this.binding=TimetableFragmentBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // The helper is opened under the name recent_data_pnr at version 1, the same name
            // PNR_Viewer uses when it saves each viewed number; the clear-history listener gets
            // this instance.
            PnrLanvoTec databaseHelper=new PnrLanvoTec(getApplicationContext(),"recent_data_pnr",null,1);
            setSupportActionBar(this.binding.toolbar);
            this.binding.editText.setOnKeyListener(new PnrSearchKeyListener(this));
            this.binding.image.setOnClickListener(new PnrSearchClearListener(this));
            this.binding.textView.setOnClickListener(new PnrHistoryClearListener(this,databaseHelper));
            if (databaseHelper.getPnrs().isEmpty())
            {
                this.binding.contentFrame.setVisibility(View.INVISIBLE);}
            else
            {this.binding.contentFrame.setVisibility(View.VISIBLE);}
            PnrAdapter adapter =new PnrAdapter(getApplicationContext(),databaseHelper.getPnrs());
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getApplicationContext());
            // Reverse layout draws higher adapter positions above lower ones, and stacking from
            // the end anchors the list, so the adapter's last item appears at the top.
            linearLayoutManager.setReverseLayout(true);
            linearLayoutManager.setStackFromEnd(true);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setAdapter(adapter);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.pnr));
            this.binding.toolbar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(),R.color.bar_color));
            this.binding.toolbar.setNavigationOnClickListener( new PnrSearchBackListener(this));
            this.binding.cardView.setOnClickListener(new PnrSearchClickListener(this));
            // The banner is loaded into binding.container once setup has succeeded.
            BannerLoader loader =new BannerLoader(this,getApplicationContext());
            loader.load(this.binding.container);
        }
        catch (Exception e)
        {
            // Any failure during setup is only reported; the screen keeps whatever part of the
            // setup finished before the exception.
            ErrorReporter reporter=new ErrorReporter();
            reporter.report(getApplicationContext(),e,"130 PNR_search  error time clicklistner might be  "," PNR_search  (Activity ) ");

        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // This runs after onCreate and again each time the screen comes back to the foreground. A
        // fresh helper and adapter are built each time, so the list and the contentFrame
        // visibility always match the stored history.
        PnrLanvoTec databaseHelper=new PnrLanvoTec(getApplicationContext(),"recent_data_pnr",null,1);
        if (databaseHelper.getPnrs().isEmpty())
        {
            this.binding.contentFrame.setVisibility(View.INVISIBLE);}
        else
        {this.binding.contentFrame.setVisibility(View.VISIBLE);}
        PnrAdapter adapter =new PnrAdapter(getApplicationContext(),databaseHelper.getPnrs());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);

    }




}
