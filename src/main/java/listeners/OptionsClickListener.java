/*
 * Flips the split activity's selector container between shown and hidden on each click.
 */
package listeners;

import android.view.View;

import pdfconverter.cutter.extracter.split.split_pdf.Activities.SplitActivity;

/**
 * The split screen's options button: shows or hides the page selector.
 */
public class OptionsClickListener implements View.OnClickListener {
    public final SplitActivity activity;

    public OptionsClickListener(SplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        View selector = activity.binding.selectorContainer;
        // Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE; hiding uses GONE, so
        // the selector also gives up its layout space.
        selector.setVisibility(selector.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
