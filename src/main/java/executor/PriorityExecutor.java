/*
 * Fixed-size thread pool whose queue orders waiting work by priority, since submit wraps each task
 * in a comparable PriorityFutureTask.
 */
package executor;

import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import tasks.PriorityTask;

public class PriorityExecutor extends ThreadPoolExecutor {
    @Override // java.util.concurrent.ThreadPoolExecutor, java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public Future submit(Runnable runnable) {
        // Precondition: the Runnable must be a PriorityTask, or this cast throws
        // ClassCastException.
        PriorityFutureTask priorityFutureTask = new PriorityFutureTask((PriorityTask) runnable);
        execute(priorityFutureTask);
        return priorityFutureTask;
    }

    PriorityExecutor(int i, ThreadFactory threadFactory) {
        // Core and maximum size are equal, and the queue is unbounded.
        super(i, i, 0, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(), threadFactory);
    }
}
