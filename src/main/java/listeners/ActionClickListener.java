/*
 * Handles a click on the split screen by copying the activity's pageRangeText into its range
 * input. This replaces whatever was typed there.
 */
package listeners;

import android.view.View;

import pdfconverter.cutter.extracter.split.split_pdf.Activities.SplitActivity;

/**
 * The split screen's action button: puts the range field back to every page.
 */
public class ActionClickListener implements View.OnClickListener {
    public final SplitActivity activity;

    public ActionClickListener(SplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.rangeInput.setText(activity.pageRangeText);
    }
}
