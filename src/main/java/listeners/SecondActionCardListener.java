/*
 * Forwards each click to the openFolders method of the MainClickHandler given at construction.
 */
package listeners;

import android.view.View;

import helpers.MainClickHandler;

/**
 * The home screen's second card: the folder view of the split files.
 */
public class SecondActionCardListener implements View.OnClickListener {
    public final MainClickHandler handler;

    public SecondActionCardListener(MainClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.openFolders();
    }
}
