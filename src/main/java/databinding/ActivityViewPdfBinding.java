/*
 * Finds the viewer's ad slot, pager, counter text and back button under the inflated root, once,
 * at construction.
 */
package databinding;

import ads.AdContainer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import pdfconverter.cutter.extracter.split.split_pdf.R;

/**
 * Binding of activity_view_pdf: the views that its screen uses, looked up by id.
 */
public abstract class ActivityViewPdfBinding extends LayoutBinding {
    public final AdContainer adView;
    public final ViewPager viewPager;
    public final TextView counterText;
    public final Button backButton;

    protected ActivityViewPdfBinding(View root) {
        super(root);
        // The ad slot is found by ad_view here, while the other screens use ad_container.
        adView = root.findViewById(R.id.ad_view);
        viewPager = root.findViewById(R.id.view_pager);
        counterText = root.findViewById(R.id.counter_text);
        backButton = root.findViewById(R.id.back_button);
    }
}
