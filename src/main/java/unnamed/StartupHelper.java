/*
 * Attaches the Application to AppContextHolder only when none is held, so repeated calls keep the
 * first context.
 */
package unnamed;

import android.app.Activity;

public final class StartupHelper {
    private StartupHelper() {
    }

    /** Makes sure the application context is held before the first screen's work starts. */
    public static void init(Activity activity) {
        if (AppContextHolder.getContext() == null) {
            AppContextHolder.attach(activity.getApplication());
        }
    }
}
