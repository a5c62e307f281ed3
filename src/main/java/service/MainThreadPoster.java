/*
 * Queues Runnables onto the Android main thread through a main-looper Handler.
 */
package service;

import android.os.Handler;
import android.os.Looper;

public class MainThreadPoster {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable runnable) {
        this.handler.post(runnable);
    }
}
