/*
 * Starts a fresh PDF scan: it empties the shared static path list, shows the activity's loading
 * dialog and runs a new PdfScanTask for the activity.
 */
package listeners;

import android.view.View;

import helpers.PdfFileStore;
import helpers.PdfScanTask;

import pdfconverter.cutter.extracter.split.split_pdf.Activities.SelectPdfActivity;

/**
 * The pick screen's action button: scans storage for PDFs again behind the loading dialog.
 */
public class SelectActionListener implements View.OnClickListener {
    public final SelectPdfActivity activity;

    public SelectActionListener(SelectPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Emptied before the scan starts so that, as SelectPdfTest checks, a rescan still lists
        // each file only once.
        PdfFileStore.paths.clear();
        // Shown before the task starts, so the dialog is already open when the finished load asks
        // for it to be dismissed.
        activity.loadingDialog.show();
        new PdfScanTask(activity).execute();
    }
}
