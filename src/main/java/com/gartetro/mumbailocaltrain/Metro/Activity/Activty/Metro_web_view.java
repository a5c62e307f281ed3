/*
 * Hosts a WebView that loads the page named in the "link" extra, with the "type" extra as the
 * toolbar title, after applying the saved language in the same way as the train viewer. JavaScript
 * and DOM storage are enabled, and a plain WebViewClient keeps link navigation inside the view.
 * The key handler steps back through the page history before leaving the screen, and setup
 * failures go to the error reporter.
 */
package com.gartetro.mumbailocaltrain.Metro.Activity.Activty;

import app.binding.WebViewBinding;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.gartetro.mumbailocaltrain.R;

import errors.ErrorReporter;
import config.ConfigFactory;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;
import app.locale.LocaleConfigurations;

import java.util.Locale;

public class Metro_web_view extends AppCompatActivity
{
    WebViewBinding binding;

    /**
     * For action code 0 with key code 4, it goes back one page when the WebView has history and
     * otherwise finishes the activity, reporting the key as handled either way; any other key or
     * action falls through to the default handling.
     */
    public boolean onKeyDown(int i, KeyEvent keyEvent)
    {
        if (keyEvent.getAction() == 0) {
            if (i == 4) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                    return true;
                } else {
                    finish();
                    return true;
                }
            } else {
                return super.onKeyDown(i, keyEvent);
            }
        } else {
            return super.onKeyDown(i, keyEvent);
        }
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        Context context = getApplicationContext();
        ConfigBuilder configBuilder = ConfigFactory.create(context, 0);
        configBuilder.setName(getPackageName());
        configBuilder.setEnabled(true);
        configBuilder.build();
        // Same two-pass locale setup as the train viewer: the saved "lang" value is applied to the
        // application and activity resources and as the default Locale before the layout is
        // inflated.
        Locale locale = new Locale(PreferenceHelper.getString("lang", "en"));
        Configuration configuration = LocaleConfigurations.createConfiguration(locale, locale, locale);
        Resources resources = context.getResources();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        locale = new Locale(PreferenceHelper.getString("lang", "en"));
        resources = getResources();
        Locale.setDefault(locale);
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        configuration = resources.getConfiguration();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, displayMetrics);
        binding = WebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            setSupportActionBar(binding.toolbar);
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            binding.toolbar.setNavigationOnClickListener(new WebViewToolbarBackListener(this));
            // The launching listeners put the page title under "type" and the URL under "link".
            String type = getIntent().getExtras().getString("type");
            String link = getIntent().getExtras().getString("link");
            getSupportActionBar().setTitle(type);
            binding.toolbar.setNavigationOnClickListener(new WebViewNavigationBackListener(this));
            // A WebView starts with scripts and DOM storage turned off, so both are enabled for
            // pages that depend on them.
            binding.webView.getSettings().setDomStorageEnabled(true);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            // Without a WebViewClient, following a link would hand the URL to another app instead
            // of loading it here, and the history-based back handling in onKeyDown would not see
            // it.
            binding.webView.setWebViewClient(new WebViewClient());
            binding.webView.loadUrl(link);
        } catch (Exception e) {
            new ErrorReporter().report(getApplicationContext(), e, "75  Metro_web_view loaderror", "Metro_web_view  (Activty ) ");
        }
    }
}
