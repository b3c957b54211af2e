/*
 * Maps a tap to an action by index; only BACK does anything, and it forwards the tap to the
 * activity's onBackPressed.
 */
package actions;

import android.app.Activity;
import android.view.View;

/**
 * The click listener of one of a screen's indexed actions. Action 1, the only one the screens use,
 * is back: it does what the back key does on that screen.
 */
public class IndexedClickListener implements View.OnClickListener {
    public static final int BACK = 1;
    public final int index;
    public final Activity activity;

    public IndexedClickListener(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any other index is ignored, so a tap on it does nothing.
        if (index == BACK) {
            activity.onBackPressed();
        }
    }
}
