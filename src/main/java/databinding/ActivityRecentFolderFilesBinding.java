/*
 * Finds the folder-files screen's views under the inflated root once, at construction: the ad
 * slot, the file list, a back button, the title and the empty text.
 */
package databinding;

import ads.AdContainer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import pdfconverter.cutter.extracter.split.split_pdf.R;

/**
 * Binding of activity_recent_folder_files: the views that its screen uses, looked up by id.
 */
public abstract class ActivityRecentFolderFilesBinding extends LayoutBinding {
    /**
     * AdContainer is an app view class, so the layout's ad_container must be of that type, or the
     * assignment throws ClassCastException.
     */
    public final AdContainer adContainer;
    public final RecyclerView fileList;
    public final Button backButton;
    public final TextView folderTitle;
    public final TextView emptyView;

    protected ActivityRecentFolderFilesBinding(View root) {
        super(root);
        adContainer = root.findViewById(R.id.ad_container);
        fileList = root.findViewById(R.id.file_list);
        backButton = root.findViewById(R.id.back_button);
        folderTitle = root.findViewById(R.id.folder_title);
        emptyView = root.findViewById(R.id.empty_view);
    }
}
