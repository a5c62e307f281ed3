/*
 * Pairs a task with the arguments MainHandler reads, using arguments[0] for message 1.
 */
package app.asynctask;

class TaskResult {
    final Object[] arguments;
    final ModernAsyncTask task;

    TaskResult(ModernAsyncTask modernAsyncTask, Object... arguments) {
        this.task = modernAsyncTask;
        this.arguments = arguments;
    }
}
