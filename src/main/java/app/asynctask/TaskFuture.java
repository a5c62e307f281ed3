/*
 * A FutureTask whose done hook makes sure the owning task posts a result even when its callable
 * never ran.
 */
package app.asynctask;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

class TaskFuture extends FutureTask {
    final ModernAsyncTask owner;

    @Override
    protected void done() {
        try {
            Object result = get();
            ModernAsyncTask modernAsyncTask = owner;
            // WorkerCallable sets taskInvoked at the start of call and then posts the result
            // itself, so this branch posts only for a task cancelled before it started.
            if (!modernAsyncTask.taskInvoked.get()) {
                modernAsyncTask.postResult(result);
            }
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e) {
            // A failed doInBackground surfaces as an unchecked exception that carries the original
            // cause.
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            ModernAsyncTask modernAsyncTask = owner;
            if (!modernAsyncTask.taskInvoked.get()) {
                modernAsyncTask.postResult((Object) null);
            }
        } catch (Throwable throwable) {
            throw new RuntimeException("An error occurred while executing doInBackground()", throwable);
        }
    }

    TaskFuture(ModernAsyncTask modernAsyncTask, Callable callable) {
        super(callable);
        this.owner = modernAsyncTask;
    }
}
