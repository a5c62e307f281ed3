/*
 * Application subclass that prepares process-wide state at launch. It forces the non-night theme,
 * builds one HTTP client with connection retries, 10-second timeouts and a disk cache, and stores
 * it in AppHolder. It then runs StartupTasks and AppInitializer. AppContextHolder receives the
 * application in attachBaseContext, which Android calls before onCreate.
 */
package com.gartetro.mumbailocaltrain.AppController;

import startup.AppHolder;
import startup.AppInitializer;
import startup.StartupTasks;
import support.AppContextHolder;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import http.HttpCache;
import http.HttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class AppController extends Application {


    @Override
    public void onCreate() {
        // 1 is AppCompatDelegate.MODE_NIGHT_NO, so activities use the non-night theme; it is set
        // before super.onCreate.
        AppCompatDelegate.setDefaultNightMode(1);
        super.onCreate();
        // A failure in any step skips every later step; e.g. if the client build throws,
        // AppHolder.client is not assigned and neither startup call runs.
        try {

            Context context = getApplicationContext();

            // Build HTTP Client
            HttpClient client = new HttpClient()
                    .newBuilder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();

            // Enable caching if not already enabled
            if (client.cache() == null) {
                // The cache sits in the cache_an subdirectory of the app cache dir, with a size
                // argument of 10 * 1024 * 1024 = 10,485,760 bytes.
                client = client.newBuilder()
                        .cache(new HttpCache(
                                new File(context.getCacheDir(), "cache_an"),
                                10 * 1024 * 1024))
                        .build();
            }

            // Store in global holder
            AppHolder.client = client;

            // Run startup tasks
            StartupTasks.run();

            AppInitializer.initialize();

        } catch (Exception e) {
            // startup failures are ignored
        }
    }


    @Override
    protected void attachBaseContext( Context base) {
        super.attachBaseContext(base);
        AppContextHolder.install(  this);
    }

}
