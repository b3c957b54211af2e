/*
 * Adds no behaviour of its own: the inherited onClick calls showSaveDialog on the same split
 * activity.
 */
package listeners;

import pdfconverter.cutter.extracter.split.split_pdf.Activities.SplitActivity;

/**
 * The split screen's confirm button: asks for the folder name, as the save button does.
 */
public class ConfirmClickListener extends SaveClickListener {
    public ConfirmClickListener(SplitActivity activity) {
        super(activity);
    }
}
