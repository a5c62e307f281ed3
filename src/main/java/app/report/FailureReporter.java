/*
 * Pairs an uploader with one report so that a failure callback can upload that report, whatever
 * exception it receives.
 */
package app.report;

import upload.ReportUploader;

import reports.Report;

public final class FailureReporter {
    public final ReportUploader uploader;
    public final Report report;

    public final void onFailure(Exception e) {
        this.uploader.upload(this.report);
    }

    public FailureReporter(ReportUploader reportUploader, Report report) {
        this.uploader = reportUploader;
        this.report = report;
    }
}
