/*
 * Builds a new MainClickHandler around the stored activity on every click and calls its pickPdf,
 * so no handler state carries over from one click to the next.
 */
package listeners;

import android.view.View;

import helpers.MainClickHandler;

import pdfconverter.cutter.extracter.split.split_pdf.Activities.MainActivity;

/**
 * The folder view's footer button: pick a PDF, as the first card does.
 */
public class FooterButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public FooterButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new MainClickHandler(activity).pickPdf();
    }
}
