/*
 * Forwards each click to the given MainClickHandler's shareApp; HomeTest sees a chooser intent
 * started.
 */
package listeners;

import android.view.View;

import helpers.MainClickHandler;

/**
 * The home screen's third card: share the app.
 */
public class ThirdActionCardListener implements View.OnClickListener {
    public final MainClickHandler handler;

    public ThirdActionCardListener(MainClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.shareApp();
    }
}
