/*
 * FutureTask around a PriorityTask that compares by priority so a priority queue can order it.
 */
package executor;

import tasks.PriorityTask;

import java.util.concurrent.FutureTask;

import util.ThreadPriorities;

@SuppressWarnings("unchecked")
final class PriorityFutureTask extends FutureTask implements Comparable {

    private final PriorityTask task;

    @Override
    public int compareTo(Object obj) {
        PriorityFutureTask priorityFutureTask = (PriorityFutureTask) obj;
        int b = this.task.getPriority();
        int b2 = priorityFutureTask.task.getPriority();
        // The greater rank sorts first because the operands are reversed; equal priorities fall
        // back to sequence, so the lower sequence runs first.
        return b == b2 ? this.task.sequence - priorityFutureTask.task.sequence : ThreadPriorities.rank(b2) - ThreadPriorities.rank(b);
    }

    public PriorityFutureTask(PriorityTask aVar) {
        super(aVar, null);
        this.task = aVar;
    }
}
