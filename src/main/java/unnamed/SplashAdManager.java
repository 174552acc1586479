/*
 * Both methods are fixed: isReady always returns false and show only writes a debug log, so no
 * app-open ad ever appears.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the app-open-ad wrapper. No ad network here, so it is never ready and show does nothing. */
public class SplashAdManager {
    public static boolean isReady(Context context) {
        return false;
    }

    public static void show(Activity activity) {
        DebugLog.log("SplashAdManager.show: no app-open ad loaded");
    }
}
