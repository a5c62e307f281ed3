/*
 * Callback for reporting progress counts and a completion flag to a listener.
 */
package app.callback;

public interface ProgressListener {
    void onProgress(long totalData, long amountData, long progress, boolean done);
}
