/*
 * Reacts to the loaded flag. True closes the loading dialog and rebuilds the activity's pdfItems
 * through populateList; false leaves the activity as it is.
 */
package observers;

import androidx.lifecycle.Observer;

import pdfconverter.cutter.extracter.split.split_pdf.Activities.SelectPdfActivity;

/**
 * Fills the pick list once the PDFs are loaded. The list is built anew each time, so a screen that
 * opens with paths already stored, and has listed them, does not list them twice.
 */
public class PdfListObserver implements Observer<Boolean> {
    public final SelectPdfActivity activity;

    public PdfListObserver(SelectPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loaded) {
        if (loaded) {
            activity.loadingDialog.dismiss();
            // Clearing before populateList is what keeps each path to one row when the flag turns
            // true again.
            activity.pdfItems.clear();
            activity.populateList();
        }
    }
}
