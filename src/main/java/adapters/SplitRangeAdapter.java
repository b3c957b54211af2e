/*
 * Adds only a listener type to FolderFilesAdapter, so each written path shows by file name and a
 * tap opens ViewPDF on it.
 */
package adapters;

import android.content.Context;

import java.util.List;

/**
 * The result list of the split screen: the paths written, each opening in the viewer on a tap.
 */
public class SplitRangeAdapter extends FolderFilesAdapter {
    /** The screen that lists the results. */
    public interface RangeItemListener extends Listener {
    }

    public SplitRangeAdapter(Context context, List paths, RangeItemListener listener) {
        super(context, paths, listener);
    }
}
