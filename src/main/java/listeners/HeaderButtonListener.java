/*
 * Passes the BACK index and the activity to IndexedClickListener, which decides what a click does.
 */
package listeners;

import android.app.Activity;

import actions.IndexedClickListener;

/**
 * The folder view's header button: back to the home layout.
 */
public class HeaderButtonListener extends IndexedClickListener {
    public HeaderButtonListener(Activity activity) {
        super(BACK, activity);
    }
}
