/*
 * Wraps one target for two callbacks. onComplete casts the target to ReportUploader and passes on
 * the task's result or exception. cancel hands the target to ResourceReleaser.release. The target
 * must match the type each call casts to, or that call throws ClassCastException.
 */
package app.transit.di;

import java.util.Objects;

import build.BuildInfo;
import events.Canceler;
import tasks.CompletionListener;
import tasks.ReportUploader;
import tasks.Task;

/** Forwards a finished task's result or exception to the wrapped target. */
public final class TaskResultForwarder implements Canceler, CompletionListener {

    public final Object target;

    public TaskResultForwarder(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object onComplete(Task task) {
        ReportUploader reportUploader = (ReportUploader) this.target;
        int buildLevel = BuildInfo.versionCode;
        if (task.isSuccessful()) {
            reportUploader.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task must carry an exception; a null one throws NullPointerException before
            // setException is reached.
            Objects.requireNonNull(exception);
            reportUploader.setException(exception);
        }
        return null;
    }

    @Override
    public final Object cancel() {
        ResourceReleaser.release((ResourceReleaser) this.target);
        return null;
    }
}
