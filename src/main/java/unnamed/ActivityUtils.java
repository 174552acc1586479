/*
 * Static helpers that launch system settings pages for this app's own package.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens this app's pages in the system settings. */
public class ActivityUtils {

    public static void openNotificationSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The package extra tells the settings screen which app's notification page to open.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    /** The app-details page, where the user grants permissions. */
    public static void openPermissionSettings(Activity activity) {
        // The URI takes the form package:<this package>, which selects the details page of this
        // app.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /** The app keeps no dialog here: BaseActivity dismisses its progress dialog in onDestroy. */
    public static void dismissDialogs() {
    }
}
