/*
 * Concrete binding that only passes the inflated root to ActivitySplitBinding's lookups.
 */
package databinding;

import android.view.View;

/**
 * The binding of activity_split.
 */
public class ActivitySplitBindingImpl extends ActivitySplitBinding {
    public ActivitySplitBindingImpl(View root) {
        super(root);
    }
}
