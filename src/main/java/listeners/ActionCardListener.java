/*
 * Ignores its index argument: every tap calls pickPdf, which records the pick screen's Intent and
 * runs the storage check.
 */
package listeners;

import android.view.View;

import helpers.MainClickHandler;

/**
 * The home screen's first card: pick a PDF to split.
 */
public class ActionCardListener implements View.OnClickListener {
    public final MainClickHandler handler;

    public ActionCardListener(int index, MainClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.pickPdf();
    }
}
