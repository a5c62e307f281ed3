/*
 * Builds the three executors the app hands out: a CPU pool sized from the core count, a two-thread
 * network pool, and one that posts work to the Android main thread.
 */
package executor;

import java.util.concurrent.Executor;

public class DefaultExecutorSupplier implements ExecutorSupplier {
    /**
     * With 4 cores this gives 4*2+1 = 9 threads.
     */
    public static final int POOL_SIZE = (Runtime.getRuntime().availableProcessors() * 2) + 1;

    private final PriorityExecutor cpuExecutor;

    private final PriorityExecutor networkExecutor;

    private final Executor mainExecutor;

    public DefaultExecutorSupplier() {
        // Both pools share this single thread factory.
        PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory(10);
        this.cpuExecutor = new PriorityExecutor(POOL_SIZE, priorityThreadFactory);
        this.networkExecutor = new PriorityExecutor(2, priorityThreadFactory);
        this.mainExecutor = new MainThreadExecutor();
    }

    public PriorityExecutor getNetworkExecutor() {
        return this.networkExecutor;
    }

    public Executor getMainExecutor() {
        return this.mainExecutor;
    }

    public PriorityExecutor getCpuExecutor() {
        return this.cpuExecutor;
    }
}
