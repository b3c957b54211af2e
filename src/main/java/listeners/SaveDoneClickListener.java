/*
 * Turns the save dialog's text into the split activity's currentFolder and mergeName, clears
 * recentMode, closes the dialog and starts the split. The static run is shared with the preview
 * button. It resets the activity's result lists and completed count, then goes one of two ways.
 * For fixed-size parts it calls splitFile on the selected file. Otherwise it has the page
 * extractor read the range field and hands the resulting pages to a SplitFinishTask for the given
 * folder and name.
 */
package listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import helpers.FileStorage;

import java.io.File;
import java.util.ArrayList;

import pdfconverter.cutter.extracter.split.split_pdf.Activities.SplitActivity;

/**
 * The save dialog's done card: the typed name becomes the output folder (and the name of a file of
 * chosen pages), and the split runs there.
 */
public class SaveDoneClickListener implements View.OnClickListener {
    public final SplitActivity activity;
    public final EditText editText;
    public final Dialog dialog;

    public SaveDoneClickListener(SplitActivity activity, EditText editText, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The typed text serves as both the output folder and the merged file's name, so one value
        // decides where the chosen pages land and what the file is called.
        activity.currentFolder = editText.getText().toString();
        activity.mergeName = activity.currentFolder;
        // False marks this as a save run, the opposite of what the preview button sets.
        activity.recentMode = false;
        dialog.dismiss();
        run(activity, FileStorage.folderFor(activity.currentFolder), activity.mergeName);
    }

    /**
     * Runs the screen's mode from a fresh start: fixed-size parts through splitFile, or the chosen
     * pages of the range field into one file named name in folder.
     */
    public static void run(SplitActivity activity, String folder, String name) {
        // Clearing the shared lists and count first keeps results of an earlier preview or save
        // out of this run.
        activity.splitRanges.clear();
        activity.mergedPaths.clear();
        activity.completedCount = 0;
        // fixedRangeMode is read at run time, so the toggle's state when done or preview is tapped
        // picks the branch; folder and name are passed on only in the chosen-pages branch.
        if (activity.fixedRangeMode) {
            activity.splitFile(new File(activity.selectedPath));
        } else {
            ArrayList pages = activity.pageExtractor.extractPages(activity.selectedPath, activity.binding.rangeInput.getText().toString());
            // Every element of pages must be a String, or toArray into a String array throws
            // ArrayStoreException.
            activity.new SplitFinishTask(folder, name).execute((String[]) pages.toArray(new String[0]));
        }
    }
}
