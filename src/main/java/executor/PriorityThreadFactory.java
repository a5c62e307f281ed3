package executor;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {
    // Priority applied to every thread this factory creates
    final int threadPriority = 10;

    public PriorityThreadFactory(int i) {
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        // Each new thread wraps the runnable so its priority is applied before the work starts.
        return new Thread(new PriorityRunnable(this, runnable));
    }
}
