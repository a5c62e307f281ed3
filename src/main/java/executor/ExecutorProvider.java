/*
 * Lazily creates a single shared holder for a DefaultExecutorSupplier.
 */
package executor;

public class ExecutorProvider {
    private static ExecutorProvider instance;

    private final ExecutorSupplier executors;

    private ExecutorProvider() {
        this.executors = new DefaultExecutorSupplier();
    }

    /**
     * Checks instance twice: the outer test skips locking once it exists, and the inner test stops
     * two racing threads from both constructing one.
     */
    public static ExecutorProvider getInstance() {
        if (instance == null) {
            synchronized (ExecutorProvider.class) {
                if (instance == null) {
                    instance = new ExecutorProvider();
                }
            }
        }
        return instance;
    }

    public ExecutorSupplier getExecutors() {
        return this.executors;
    }
}
