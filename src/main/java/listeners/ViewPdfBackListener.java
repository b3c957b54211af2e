/*
 * Hands BACK and the activity to IndexedClickListener, where the click's effect is defined.
 */
package listeners;

import android.app.Activity;

import actions.IndexedClickListener;

/**
 * The viewer's back button: does what the back key does.
 */
public class ViewPdfBackListener extends IndexedClickListener {
    public ViewPdfBackListener(Activity activity) {
        super(BACK, activity);
    }
}
