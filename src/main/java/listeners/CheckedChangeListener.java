/*
 * Copies the toggle's state into the split activity's fixedRangeMode flag, then resets the range
 * input to suit the newly chosen mode.
 */
package listeners;

import android.widget.CompoundButton;

import pdfconverter.cutter.extracter.split.split_pdf.Activities.SplitActivity;

/**
 * The split screen's mode toggle. On: fixed-size parts, the range field takes the pages per part.
 * Off: chosen pages, the range field takes the page list and starts again from every page.
 */
public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SplitActivity activity;

    public CheckedChangeListener(SplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.fixedRangeMode = checked;
        // Checking clears the field so a pages-per-part count is typed fresh; unchecking writes
        // pageRangeText back, dropping any custom list.
        activity.binding.rangeInput.setText(checked ? "" : activity.pageRangeText);
    }
}
