/*
 * Holds the split screen's twelve views, found once under the inflated root: the page selector's
 * container, the file and result lists, the range input, the mode switch and the buttons.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import androidx.recyclerview.widget.RecyclerView;

import pdfconverter.cutter.extracter.split.split_pdf.R;

/**
 * Binding of activity_split: the views that its screen uses, looked up by id.
 */
public abstract class ActivitySplitBinding extends LayoutBinding {
    /**
     * This is a LinearLayout, the type PageSelector.attachTo takes and whose children setup
     * replaces with one check box per page.
     */
    public final LinearLayout selectorContainer;
    public final RecyclerView fileRecycler;
    public final Button backButton;
    public final Button optionsButton;
    public final EditText rangeInput;
    /**
     * The layout's mode_toggle must be a platform Switch or a subclass of it, or the assignment
     * throws ClassCastException.
     */
    public final Switch modeToggle;
    public final Button actionButton;
    public final Button confirmButton;
    public final Button saveButton;
    public final Button previewButton;
    public final RecyclerView resultRecycler;
    public final LinearLayout resultLayout;

    /**
     * The lookups run in field order and none depends on another, so an absent id leaves only its
     * own field null.
     */
    protected ActivitySplitBinding(View root) {
        super(root);
        selectorContainer = root.findViewById(R.id.selector_container);
        fileRecycler = root.findViewById(R.id.file_recycler);
        backButton = root.findViewById(R.id.back_button);
        optionsButton = root.findViewById(R.id.options_button);
        rangeInput = root.findViewById(R.id.range_input);
        modeToggle = root.findViewById(R.id.mode_toggle);
        actionButton = root.findViewById(R.id.action_button);
        confirmButton = root.findViewById(R.id.confirm_button);
        saveButton = root.findViewById(R.id.save_button);
        previewButton = root.findViewById(R.id.preview_button);
        resultRecycler = root.findViewById(R.id.result_recycler);
        resultLayout = root.findViewById(R.id.result_layout);
    }
}
