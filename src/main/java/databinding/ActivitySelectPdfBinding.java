/*
 * Finds the pick screen's ad slot, two buttons and PDF list under the inflated root, once, at
 * construction.
 */
package databinding;

import ads.AdContainer;
import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;

import pdfconverter.cutter.extracter.split.split_pdf.R;

/**
 * Binding of activity_select_pdf: the views that its screen uses, looked up by id.
 */
public abstract class ActivitySelectPdfBinding extends LayoutBinding {
    public final AdContainer adContainer;
    public final Button headerButton;
    public final Button actionButton;
    public final RecyclerView pdfList;

    /**
     * Each lookup happens once; an id missing from the layout leaves only its own field null.
     */
    protected ActivitySelectPdfBinding(View root) {
        super(root);
        adContainer = root.findViewById(R.id.ad_container);
        headerButton = root.findViewById(R.id.header_button);
        actionButton = root.findViewById(R.id.action_button);
        pdfList = root.findViewById(R.id.pdf_list);
    }
}
