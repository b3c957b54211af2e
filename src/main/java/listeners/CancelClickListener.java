/*
 * Dismisses the dialog given at construction on every click; the clicked view itself is never
 * looked at.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

/**
 * The save dialog's cancel card: closes the dialog.
 */
public class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
