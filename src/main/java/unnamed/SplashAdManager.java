package unnamed;

import android.app.Activity;
import android.content.Context;

/** The app-open ad. No ad network here, so it is never ready and show does nothing. */
public class SplashAdManager {
    public static boolean isReady(Context context) {
        return false;
    }

    public static void show(Activity activity) {
        DebugLog.log("SplashAdManager.show: no app-open ad loaded");
    }
}
