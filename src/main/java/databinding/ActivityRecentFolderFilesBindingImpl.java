/*
 * Concrete binding that only passes the inflated root to ActivityRecentFolderFilesBinding's
 * lookups.
 */
package databinding;

import android.view.View;

/**
 * The binding of activity_recent_folder_files.
 */
public class ActivityRecentFolderFilesBindingImpl extends ActivityRecentFolderFilesBinding {
    public ActivityRecentFolderFilesBindingImpl(View root) {
        super(root);
    }
}
