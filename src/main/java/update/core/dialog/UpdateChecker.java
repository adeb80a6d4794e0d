/*
 * checkForUpdate reads the installed package's versionCode. It returns without a dialog if the
 * package is not found or the code already meets the requirement. Otherwise the button builds the
 * store link from the package name, starts it as ACTION_VIEW, then finishes the activity.
 */
package update.core.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks for an update when the installed version code is below the one the app requires. The
 * dialog cannot be dismissed; its button opens the app's store page and closes the activity.
 */
public class UpdateChecker {

    public final Activity activity;

    public UpdateChecker(Activity activity) {
        this.activity = activity;
    }

    public void checkForUpdate(int requiredVersionCode, String message) {
        int versionCode;
        try {
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // Equal passes: with required 5, installed 5 shows nothing and installed 4 shows the
        // dialog.
        if (versionCode >= requiredVersionCode) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Update", (dialog, which) -> {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    activity.finish();
                })
                .show();
    }
}
