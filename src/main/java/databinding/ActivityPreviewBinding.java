/*
 * Holds no view fields; it only wraps the inflated root through LayoutBinding.
 */
package databinding;

import android.view.View;

/**
 * Binding of activity_preview: the views that its screen uses, looked up by id.
 */
public abstract class ActivityPreviewBinding extends LayoutBinding {
    protected ActivityPreviewBinding(View root) {
        super(root);
    }
}
