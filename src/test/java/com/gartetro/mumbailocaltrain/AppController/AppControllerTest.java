/*
 * Checks under Robolectric what the application sets up at startup: the runtime application is an
 * AppController, the default night mode is forced off, and AppHolder's shared client has a disk
 * cache in cache_an under the app cache dir and a 10-second read timeout.
 */
package com.gartetro.mumbailocaltrain.AppController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import java.io.File;

import okhttp3.Cache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import startup.AppHolder;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {
    @Test
    public void startHandsOnTheHttpClientWithItsCache() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppController);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        Cache cache = AppHolder.client.cache();
        assertEquals(new File(app.getCacheDir(), "cache_an"), cache.directory());
        // 10L * 1024 * 1024 is 10,485,760 bytes, a 10 MiB cap.
        assertEquals(10L * 1024 * 1024, cache.maxSize());
        assertEquals(10_000, AppHolder.client.okHttpClient().readTimeoutMillis());
    }
}
