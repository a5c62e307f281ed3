/*
 * Runs on the main looper. Message 1 finishes the stored task with its first argument, message 2
 * only checks that the task is non-null, and other messages are ignored.
 */
package app.asynctask;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

class MainHandler extends Handler {
    MainHandler() {
        super(Looper.getMainLooper());
    }

    public void handleMessage(Message message) {
        TaskResult taskResult = (TaskResult) message.obj;
        int what = message.what;
        if (what != 1) {
            if (what == 2) {
                Objects.requireNonNull(taskResult.task);
            }
        } else {
            taskResult.task.finish(taskResult.arguments[0]);
        }
    }
}
