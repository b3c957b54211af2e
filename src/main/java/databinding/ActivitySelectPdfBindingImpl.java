/*
 * Concrete binding that only passes the inflated root to ActivitySelectPdfBinding's lookups.
 */
package databinding;

import android.view.View;

/**
 * The binding of activity_select_pdf.
 */
public class ActivitySelectPdfBindingImpl extends ActivitySelectPdfBinding {
    public ActivitySelectPdfBindingImpl(View root) {
        super(root);
    }
}
