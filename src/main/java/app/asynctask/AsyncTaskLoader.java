/*
 * Runs a subclass's loadInBackground on ModernAsyncTask's shared thread pool, one LoadTask at a
 * time, and passes each result to the one registered listener. forceLoad cancels the current task
 * and queues a new one. executePendingTask starts the queued task only once no cancelled task is
 * still finishing, and LoadTask's callbacks clear cancellingTask and call it again. The four flags
 * are set by the lifecycle methods and read by cancel, dump and LoadTask.
 */
package app.asynctask;

import android.content.Context;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.util.ObjectStringHelper;
import constraintlayout.barrier.ToStringBuilderHelper;

public abstract class AsyncTaskLoader {
    Context context;
    private final Executor executor;

    int loaderId;
    OnLoadCompleteListener listener;
    volatile LoadTask task;
    volatile LoadTask cancellingTask;

    boolean started = false;
    boolean abandoned = false;
    boolean reset = true;
    boolean contentChanged = false;

    /**
     * The queued task is held back while an older task is still cancelling; LoadTask's callback
     * calls here again once that one finishes. The null argument array passed here is what
     * LoadTask.doInBackground casts.
     */
    void executePendingTask() {
        if (cancellingTask == null && task != null) {
            Objects.requireNonNull(task);
            task.executeOnExecutor(executor, (Object[]) null);
        }
    }

    public abstract Object loadInBackground();

    public AsyncTaskLoader(Context context) {
        Executor executor = ModernAsyncTask.threadPoolExecutor;
        this.context = context.getApplicationContext();
        this.executor = executor;
    }

    public void abandon() {
        abandoned = true;
    }

    /**
     * Returns false when there is no task. While another task is still cancelling, the queued one
     * has never been started, so it is simply dropped; otherwise it is cancelled. In either case
     * task ends up null.
     */
    public boolean cancel() {
        boolean cancel;
        if (task == null) {
            return false;
        }
        // A cancel while the loader is stopped marks the content as changed.
        if (!started) {
            contentChanged = true;
        }
        if (cancellingTask != null) {
            Objects.requireNonNull(task);
            cancel = false;
        } else {
            Objects.requireNonNull(task);
            cancel = task.cancel(false);
            // Only a successful cancel is remembered; after a failed one nothing holds back the
            // next task.
            if (cancel) {
                cancellingTask = task;
            }
        }
        task = null;
        return cancel;
    }

    @Deprecated
    public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args) {
        writer.print(prefix);
        writer.print("mId=");
        writer.print(loaderId);
        writer.print(" mListener=");
        writer.println(listener);
        if (started || contentChanged) {
            writer.print(prefix);
            writer.print("mStarted=");
            writer.print(started);
            writer.print(" mContentChanged=");
            writer.print(contentChanged);
            writer.print(" mProcessingChange=");
            writer.println(false);
        }
        if (abandoned || reset) {
            writer.print(prefix);
            writer.print("mAbandoned=");
            writer.print(abandoned);
            writer.print(" mReset=");
            writer.println(reset);
        }
        if (task != null) {
            writer.print(prefix);
            writer.print("mTask=");
            writer.print(task);
            writer.print(" waiting=");
            Objects.requireNonNull(task);
            writer.println(false);
        }
        if (cancellingTask != null) {
            writer.print(prefix);
            writer.print("mCancellingTask=");
            writer.print(cancellingTask);
            writer.print(" waiting=");
            Objects.requireNonNull(cancellingTask);
            writer.println(false);
        }
    }

    /**
     * Example on a fresh loader: the first call creates T1 and starts it. A second call cancels T1
     * and queues T2. If T1's cancel returned true, T2 waits until T1's onCancelled clears
     * cancellingTask and starts it.
     */
    public void forceLoad() {
        cancel();
        LoadTask loadTask = new LoadTask(this);
        task = loadTask;
        executePendingTask();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Only one listener is allowed; a second registration throws until unregisterListener clears
     * the first.
     */
    public void registerListener(int id, OnLoadCompleteListener onLoadCompleteListener) {
        if (listener == null) {
            listener = onLoadCompleteListener;
            loaderId = id;
            return;
        }
        throw new IllegalStateException("There is already a listener registered");
    }

    public void reset() {
        reset = true;
        started = false;
        abandoned = false;
        contentChanged = false;
    }

    public final void startLoading() {
        started = true;
        reset = false;
        abandoned = false;
    }

    public void stopLoading() {
        started = false;
    }

    /**
     * Matches by reference, not equals, so only the exact registered object can be removed.
     */
    public void unregisterListener(OnLoadCompleteListener onLoadCompleteListener) {
        OnLoadCompleteListener current = listener;
        if (current == null) {
            throw new IllegalStateException("No listener register");
        } else if (current == onLoadCompleteListener) {
            listener = null;
        } else {
            throw new IllegalArgumentException("Attempting to unregister the wrong listener");
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        ObjectStringHelper.appendClassName(this, sb);
        sb.append(" id=");
        return ToStringBuilderHelper.appendIdAndEnd(sb, loaderId, "}");
    }
}
