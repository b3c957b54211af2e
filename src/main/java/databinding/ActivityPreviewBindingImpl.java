/*
 * Concrete binding that only passes the inflated root up to ActivityPreviewBinding.
 */
package databinding;

import android.view.View;

/**
 * The binding of activity_preview.
 */
public class ActivityPreviewBindingImpl extends ActivityPreviewBinding {
    public ActivityPreviewBindingImpl(View root) {
        super(root);
    }
}
