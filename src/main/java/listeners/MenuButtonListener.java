/*
 * Builds a new MainClickHandler on each click and calls openFolders on it, so this button shares
 * no handler instance with the second card, which is given one at construction.
 */
package listeners;

import android.view.View;

import helpers.MainClickHandler;

import pdfconverter.cutter.extracter.split.split_pdf.Activities.MainActivity;

/**
 * The home screen's menu button: the folder view, as the second card opens it.
 */
public class MenuButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public MenuButtonListener(int index, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new MainClickHandler(activity).openFolders();
    }
}
