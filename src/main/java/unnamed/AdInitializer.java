package unnamed;

import android.app.Activity;

/** Starts the ad SDKs; the stand-ins in stubs/ need no start-up. */
public class AdInitializer {
    public static void init(Activity activity) {
        DebugLog.log("AdInitializer.init: no ad SDK to start");
    }
}
