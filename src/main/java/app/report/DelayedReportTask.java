/*
 * Runnable that registers one report and its uploader with the owning scheduler, calls the
 * scheduler's send tracker, then logs and waits out the delay the scheduler computes for it. All
 * the work happens on the thread that calls run, and that thread blocks for the whole delay.
 */
package app.report;

import app.crash.CrashLogger;

import app.altevio.ui.TextBuilder;

import java.util.Locale;

import upload.ReportUploader;

import reports.Report;

final class DelayedReportTask implements Runnable {
    final ReportScheduler owner;
    private final Report report;
    private final ReportUploader uploader;

    DelayedReportTask(ReportScheduler scheduler, Report report, ReportUploader uploader, DelayPolicy policy) {
        this.owner = scheduler;
        this.report = report;
        this.uploader = uploader;
    }

    @Override
    public void run() {
        this.owner.registerReport(this.report, this.uploader);
        this.owner.sendTracker.pusher();
        double seconds = ReportScheduler.computeDelay(this.owner);
        // computeDelay returns milliseconds, and the log shows seconds with two decimals. For
        // example, 2500 is logged as "2.50 s".
        CrashLogger.getInstance().debug(TextBuilder.start("Delay for: ").append(String.format(Locale.US, "%.2f", seconds / 1000.0d)).append(" s for report: ").append(this.report.getName()).toString());
        try {
            // The cast drops any fractional millisecond. If the thread is interrupted, the sleep
            // ends early and run returns without rethrowing.
            Thread.sleep((long) seconds);
        } catch (InterruptedException unused) {
        }
    }
}
