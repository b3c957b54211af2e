/*
 * Binds the BACK index of IndexedClickListener to the given activity; IndexedClickListener decides
 * what a click then does.
 */
package listeners;

import android.app.Activity;

import actions.IndexedClickListener;

/**
 * The split screen's back button: hides the result list first, then leaves.
 */
public class BackClickListener extends IndexedClickListener {
    public BackClickListener(Activity activity) {
        super(BACK, activity);
    }
}
