/*
 * Walks the folders off the main thread, then, on the main thread, adds the sorted paths to the
 * store and flags completion.
 */
package helpers;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import pdfconverter.cutter.extracter.split.split_pdf.Activities.SelectPdfActivity;

/**
 * Finds every PDF under external storage, sub-folders too, into PdfFileStore.paths, then sets
 * PdfFileStore.pathsLoaded, which the pick screen observes.
 */
public class PdfScanTask extends AsyncTask<Void, Void, ArrayList<String>> {
    public final SelectPdfActivity activity;

    public PdfScanTask(SelectPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        // An earlier scan's result must not reach the screen's observer as this scan's.
        PdfFileStore.pathsLoaded.setValue(false);
    }

    @Override
    protected ArrayList<String> doInBackground(Void... params) {
        ArrayList<String> found = new ArrayList<>();
        scan(Environment.getExternalStorageDirectory(), found);
        // Sorted by whole path with String ordering, so upper-case names sort before lower-case
        // ones in the same folder.
        Collections.sort(found);
        return found;
    }

    static void scan(File folder, ArrayList<String> found) {
        File[] files = folder.listFiles();
        // listFiles returns null for a folder that can't be read; that folder is then skipped
        // rather than ending the scan.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file, found);
            } else if (file.getName().toLowerCase().endsWith(".pdf")) {
                found.add(file.getAbsolutePath());
            }
        }
    }

    @Override
    protected void onPostExecute(ArrayList<String> found) {
        PdfFileStore.paths.addAll(found);
        // paths is filled before the flag turns true, so an observer reacting to true sees the
        // full list; addAll adds to whatever paths already holds.
        PdfFileStore.pathsLoaded.setValue(true);
    }
}
