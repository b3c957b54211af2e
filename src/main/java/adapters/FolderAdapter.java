/*
 * Reuses FolderFilesAdapter's name line and tap handling and swaps only the destination, so a
 * tapped folder opens RecentFolderFilesActivity.
 */
package adapters;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.List;

import pdfconverter.cutter.extracter.split.split_pdf.Activities.RecentFolderFilesActivity;

/**
 * The folder grid of the Split folder: a tap on a folder lists its files.
 */
public class FolderAdapter extends FolderFilesAdapter {
    /** The screen that shows the grid; the adapter opens a tapped folder itself. */
    public interface Listener extends FolderFilesAdapter.Listener {
    }

    public FolderAdapter(Context context, List folders, Listener listener) {
        super(context, folders, listener);
    }

    @Override
    protected Intent open(File folder) {
        Intent intent = new Intent(context, RecentFolderFilesActivity.class);
        // Only the folder's name goes in the extra, not its path, so /x/Split/doc passes just doc.
        intent.putExtra("currentFolder", folder.getName());
        return intent;
    }
}
