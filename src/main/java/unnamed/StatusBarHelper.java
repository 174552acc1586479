/*
 * Switches an activity's window to a light status bar.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    /** Light status bar: the window paints the bar itself, with dark icons. */
    public static void setLight(Activity activity) {
        // Clearing the translucent flag and requesting bar backgrounds lets the window paint the
        // bar; WindowBarHelper then handles the icons.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        WindowBarHelper.setLightStatus(activity, true);
    }
}
