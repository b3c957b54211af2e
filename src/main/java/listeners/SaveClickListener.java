/*
 * Only opens the dialog through showSaveDialog; nothing is split by this click itself.
 */
package listeners;

import android.view.View;

import pdfconverter.cutter.extracter.split.split_pdf.Activities.SplitActivity;

/**
 * The split screen's save button: asks for the name of the folder to save into.
 */
public class SaveClickListener implements View.OnClickListener {
    public final SplitActivity activity;

    public SaveClickListener(SplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showSaveDialog();
    }
}
