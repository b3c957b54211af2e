/*
 * Turns home-screen taps into state on MainActivity. The two storage-gated actions set
 * pendingIntent and folderViewRequested, then leave the next step to checkStoragePermission.
 */
package helpers;

import android.content.Intent;

import pdfconverter.cutter.extracter.split.split_pdf.Activities.MainActivity;
import pdfconverter.cutter.extracter.split.split_pdf.Activities.SelectPdfActivity;

/**
 * The home screen's actions: pick a PDF, open the folder view (both behind the storage check), or
 * share the app.
 */
public class MainClickHandler {
    public final MainActivity activity;

    public MainClickHandler(MainActivity activity) {
        this.activity = activity;
    }

    public void pickPdf() {
        activity.pendingIntent = new Intent(activity, SelectPdfActivity.class);
        activity.folderViewRequested = false;
        // The flags are set before the check so they are current when it runs. pickPdf resets
        // folderViewRequested, while openFolders leaves pendingIntent as it was.
        activity.checkStoragePermission();
    }

    public void openFolders() {
        activity.folderViewRequested = true;
        activity.checkStoragePermission();
    }

    public void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The shared text is the store page address built from this app's package name, and it is
        // sent through a chooser.
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, "Share with"));
    }
}
