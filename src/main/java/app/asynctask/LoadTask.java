/*
 * Wraps one AsyncTaskLoader load as a ModernAsyncTask. The background step calls the loader's
 * loadInBackground. The completion callbacks either hand the result to the loader's listener or,
 * for a superseded task, release the next queued one, and each callback counts the latch down in a
 * finally block.
 */
package app.asynctask;

import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

final class LoadTask extends ModernAsyncTask implements Runnable {
    final AsyncTaskLoader loader;
    private final CountDownLatch latch = new CountDownLatch(1);

    @Override
    protected Object doInBackground(Object[] params) {
        // The cast succeeds because executePendingTask passes a null array.
        Void[] voidParams = (Void[]) params;
        return loader.loadInBackground();
    }

    @Override
    protected void onCancelled(Object result) {
        try {
            AsyncTaskLoader asyncTaskLoader = loader;
            // Only the task that cancel recorded clears that slot and starts the queued
            // replacement.
            if (asyncTaskLoader.cancellingTask == this) {
                SystemClock.uptimeMillis();
                asyncTaskLoader.cancellingTask = null;
                asyncTaskLoader.executePendingTask();
            }
        } finally {
            latch.countDown();
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        try {
            AsyncTaskLoader asyncTaskLoader = loader;
            // A task that is no longer current never delivers its result; it only releases the
            // queue if it is the cancelling one.
            if (asyncTaskLoader.task != this) {
                if (asyncTaskLoader.cancellingTask == this) {
                    SystemClock.uptimeMillis();
                    asyncTaskLoader.cancellingTask = null;
                    asyncTaskLoader.executePendingTask();
                }
            } else if (!asyncTaskLoader.abandoned) {
                SystemClock.uptimeMillis();
                asyncTaskLoader.task = null;
                OnLoadCompleteListener onLoadCompleteListener = asyncTaskLoader.listener;
                if (onLoadCompleteListener != null) {
                    ((androidx.loader.app.c_2) onLoadCompleteListener).q(asyncTaskLoader, result);
                }
            }
        } finally {
            latch.countDown();
        }
    }

    LoadTask(AsyncTaskLoader asyncTaskLoader) {
        this.loader = asyncTaskLoader;
    }

    @Override
    public void run() {
        loader.executePendingTask();
    }
}
