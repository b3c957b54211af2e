/*
 * Starts a preview split: it sets recentMode, shows the result list, then reuses the static run of
 * SaveDoneClickListener with the recent folder.
 */
package listeners;

import android.view.View;

import helpers.FileStorage;

import java.io.File;

import pdfconverter.cutter.extracter.split.split_pdf.Activities.SplitActivity;

/**
 * The split screen's preview button: runs the split into the "recent" folder and lists the results
 * on this screen.
 */
public class PreviewClickListener implements View.OnClickListener {
    public final SplitActivity activity;

    public PreviewClickListener(SplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.recentMode = true;
        activity.binding.resultLayout.setVisibility(View.VISIBLE);
        // The name is the file name with every ".pdf" removed, e.g. /docs/report.pdf gives report;
        // replace takes each match, so a.pdf.pdf gives a.
        SaveDoneClickListener.run(activity, FileStorage.folderFor("recent"),
                new File(activity.selectedPath).getName().replace(".pdf", ""));
    }
}
