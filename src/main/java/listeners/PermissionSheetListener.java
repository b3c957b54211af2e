/*
 * Sends the user to the system screen where all-files access is granted for this app, then closes
 * the bottom sheet that offered it.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The permission sheet's Allow card: opens the all-files-access settings of this app and closes
 * the sheet.
 */
public class PermissionSheetListener implements View.OnClickListener {
    public final Activity activity;
    public final BottomSheetDialog dialog;

    public PermissionSheetListener(Activity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The package: URI makes the settings screen open on this app's own entry rather than on
        // the list of every app.
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
        // Dismissed after startActivity, so the sheet is already closed when the user comes back
        // from settings.
        dialog.dismiss();
    }
}
