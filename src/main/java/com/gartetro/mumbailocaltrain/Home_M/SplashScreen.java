/*
 * Entry screen that shows a progress image and then follows one of two paths. When the "DEC3"
 * preference is empty, it runs a SplashDatabaseTask. Otherwise it posts SplashLaunchRunnable with
 * a one-second delay. The lifecycle callbacks cancel the task on pause, stop or destroy and
 * restart it on resume, with the resumed flag marking whether the running task is a restart.
 */
package com.gartetro.mumbailocaltrain.Home_M;

import app.binding.ProgressImageBinding;
import errors.ErrorReporter;
import prefs.ConfigBuilder;
import prefs.PreferenceHelper;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {

    ProgressImageBinding binding;
    SplashDatabaseTask loadTask;
    /**
     * False for the task started in onCreate and true for one restarted in onResume.
     */
    boolean resumed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ProgressImageBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        setContentView(view);

        try {
            System.out.println(" :::::: STARTING");

            ConfigBuilder builder = new ConfigBuilder();
            builder.setContext(getApplicationContext());
            builder.setMode(0);
            builder.setName(getPackageName());
            builder.setUseDefault(true);
            builder.build();

            // Built before this preference read. An empty "DEC3" value, the fallback when unset,
            // selects the database task path.
            String databaseVersion = PreferenceHelper.getString("DEC3", "");
            if (databaseVersion.equals("")) {
                resumed = false;
                loadTask = new SplashDatabaseTask(this);
                loadTask.execute();
            } else {
                System.out.println(" :::::: 99");
               // The Handler is created on the main thread here, so SplashLaunchRunnable runs on
               // the UI thread after 1000 ms. On this path loadTask stays null, so the lifecycle
               // cancels do nothing.
               new Handler().postDelayed(new SplashLaunchRunnable(this),1000);
            }

        } catch (Exception e) {
            new ErrorReporter().report(getApplicationContext(), e, "ERROR SPLASH SCREEN ", "Splash  (Activty ) ");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling on pause is what lets onResume detect isCancelled and start over.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only true on the load path, since loadTask is set only there. A fresh task starts only
        // when onPause cancelled the previous one.
        if (loadTask != null && loadTask.isCancelled()) {
            resumed = true;
            // A new instance is needed because an AsyncTask can be executed only once.
            loadTask = new SplashDatabaseTask(this);
            loadTask.execute();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }
}
