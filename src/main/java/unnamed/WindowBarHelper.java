/*
 * Static helpers that colour an activity's status and navigation bars through its window and
 * choose the status-bar icon appearance.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowInsetsController;
import android.view.WindowManager;

public final class WindowBarHelper {
    private WindowBarHelper() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // The bar colour takes effect only while the window draws the system bar backgrounds, so
        // the flag is added before each colour is set.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setNavigationBarColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setNavigationBarColor(color);
    }

    /** light = dark status bar icons, for a light bar colour. */
    public static void setLightStatus(Activity activity, boolean light) {
        WindowInsetsController controller = activity.getWindow().getInsetsController();
        // With no insets controller the call does nothing, and no error is raised.
        if (controller != null) {
            int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            // The second argument is the mask, so only the light-status bit changes: passing 0
            // clears it and gives light icons.
            controller.setSystemBarsAppearance(light ? flag : 0, flag);
        }
    }
}
