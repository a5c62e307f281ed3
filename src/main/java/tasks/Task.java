/*
 * Base for work run against a Batch, with a fixed priority and retry count.
 */
package tasks;

import batch.Batch;

public abstract class Task {
    public final int priority;
    public final int retries;

    public Task(int priority, int retries) {
        this.priority = priority;
        this.retries = retries;
    }

    public abstract void run(Batch batch);
}
