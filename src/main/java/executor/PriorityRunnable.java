/*
 * Sets the running thread's priority from its factory, then runs the wrapped work.
 */
package executor;

import android.os.Process;

class PriorityRunnable implements Runnable {

    final PriorityThreadFactory factory;

    final Runnable runnable;

    PriorityRunnable(PriorityThreadFactory priorityThreadFactory, Runnable runnable) {
        this.factory = priorityThreadFactory;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Any failure while setting the priority is swallowed, so the work still runs.
        try {
            Process.setThreadPriority(this.factory.threadPriority);
        } catch (Throwable unused) {
        }
        this.runnable.run();
    }
}
