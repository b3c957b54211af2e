/*
 * Concrete binding that only passes the inflated root to ActivityViewPdfBinding's lookups.
 */
package databinding;

import android.view.View;

/**
 * The binding of activity_view_pdf.
 */
public class ActivityViewPdfBindingImpl extends ActivityViewPdfBinding {
    public ActivityViewPdfBindingImpl(View root) {
        super(root);
    }
}
