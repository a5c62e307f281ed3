/*
 * A Callable that runs one ModernAsyncTask's doInBackground at background thread priority.
 */
package app.asynctask;

import android.os.Binder;
import android.os.Process;

import java.util.concurrent.Callable;

class WorkerCallable implements Callable {
    Object[] params;
    final ModernAsyncTask task;

    WorkerCallable(ModernAsyncTask modernAsyncTask) {
        this.task = modernAsyncTask;
    }

    public Object call() {
        Object result = null;
        // Set first, so that TaskFuture.done knows this call will post the result itself.
        task.taskInvoked.set(true);
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

            result = task.doInBackground(this.params);
            Binder.flushPendingCommands();
            return result;
        } catch (Throwable throwable) {
            task.cancelled.set(true);
            throw throwable;
        } finally {
            // Runs on every path, posting null when doInBackground threw.
            task.postResult(result);
        }
    }
}
