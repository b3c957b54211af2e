/*
 * Passes the BACK index and the activity to IndexedClickListener, which decides the click.
 */
package listeners;

import android.app.Activity;

import actions.IndexedClickListener;

/**
 * The pick screen's header button: back.
 */
public class SelectHeaderListener extends IndexedClickListener {
    public SelectHeaderListener(Activity activity) {
        super(BACK, activity);
    }
}
