/*
 * Concrete binding that only passes the inflated root to ActivityMainBinding's lookups.
 */
package databinding;

import android.view.View;

/**
 * The binding of activity_main.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(View root) {
        super(root);
    }
}
